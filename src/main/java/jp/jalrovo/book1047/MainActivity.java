/*
 * Shows a bundled HTML book in a WebView and scores the reader: minutes of active reading plus
 * five points per resume. Reading time builds up between startReading and stopReading, which the
 * lifecycle callbacks, the back key and the tail menu drive. The time and resume count are stored
 * through the settings editor. A tail dialog offers score, resume, more-books and exit actions,
 * and a score dialog breaks down the points. setupViews rebuilds the layout on create and on each
 * configuration change, reusing one WebView and two ad views; searchState switches the toolbar
 * between title and search.
 */
package jp.jalrovo.book1047;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.plus.PlusOneButton;

import java.lang.reflect.Method;

public class MainActivity extends AppCompatActivity
{

    PackageManager packageManager;
    WebView webView;
    /**
     * Reads the stored "time" and "resume" longs; it is built in onCreate with the provider
     * authority string, so it is null until then.
     */
    ContentSettings settings;
    ValuesEditor editor;
    PlusOneButton plusOneButton;
    com.google.android.gms.ads.h bannerAd;
    com.google.android.gms.ads.h scoreBannerAd;
    FrameLayout contentFrame;
    FrameLayout bannerFrame;
    FrameLayout scoreBannerFrame;
    /**
     * Found in onCreateOptionsMenu; setTitleText needs it, so it only works once the menu exists.
     */
    private MenuItem searchCountItem;
    /**
     * Keeps the count text so onCreateOptionsMenu can reapply it when the menu is rebuilt.
     */
    private String title;
    /**
     * -1 means no reading session is open; stopReading adds elapsed time only when this holds a
     * real start time.
     */
    long startTime = -1L;
    private LinearLayout titleLayout;
    /**
     * 0 shows the title toolbar group and 1 shows the search group; onPrepareOptionsMenu switches
     * on it.
     */
    private int searchState = 0;
    SearchView searchView;
    /**
     * Never null, because setSearchQuery maps null to the empty string.
     */
    String searchQuery = "";
    Dialog tailDialog;
    Dialog scoreDialog;
    Button scoreButton;
    TextView timeScoreView;
    TextView resumeScoreView;
    TextView totalScoreView;

    private void saveReadingTime(long time)
    {
        editor.putLong("time", time).commit();
    }

    private void showNormalMenu(Menu menu)
    {
        searchView.setVisibility(View.GONE);
        menu.setGroupVisible(R.id.searchGroup, false);
        titleLayout.setVisibility(View.VISIBLE);
        menu.setGroupVisible(R.id.normalGroup, true);
    }

    void setTitleText(String text)
    {
        title = text;
        searchCountItem.setTitle(title);
    }

    /**
     * The two flags reopen dialogs that were showing before a rebuild. The WebView and banners are
     * created only on the first call, so the loaded page and ads survive later rebuilds.
     */
    private void setupViews(boolean showTail, boolean showScore)
    {
        setContentView(R.layout.main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        titleLayout = findViewById(R.id.titleLayout);
        searchView = findViewById(R.id.searchView);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(false);
        searchView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
        searchView.setQueryHint("Search");
        // Restores the query kept across a rebuild; the new search view gets it only when it is
        // non-empty.
        setSearchQuery(searchQuery);
        if (!searchQuery.equals(""))
        {
            searchView.setQuery(searchQuery, false);
        }
        searchView.setOnQueryTextListener(new FindQueryListener(this));
        // remove the search view's clear button
        View closeButton = searchView.findViewById(R.id.search_close_btn);
        ((ViewGroup)closeButton.getParent()).removeView(closeButton);
        contentFrame = findViewById(R.id.frame);
        // Created once. onConfigurationChanged detaches it from the old frame first, because a
        // view that still has a parent cannot be added to another.
        if (webView == null)
        {
            webView = new WebView(this);
            webView.setWebViewClient(new PageWebClient(this));
            WebSettings webSettings = webView.getSettings();
            webSettings.setBuiltInZoomControls(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            {
                // Keeps pinch zoom but hides the on-screen zoom buttons; this setter exists only
                // from Honeycomb.
                webSettings.setDisplayZoomControls(false);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            {
                // Match counts are reported only from Jelly Bean, which is why getSearchSummary
                // shows "-hits" on older versions.
                webView.setFindListener(new FindResultListener(this));
            }
            webView.loadUrl("file:///android_asset/1047-h.htm");
        }
        contentFrame.addView(webView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tailDialog = new Dialog(this, R.style.tail_style);
        tailDialog.setContentView(R.layout.tail);
        // Not cancelable, so the back key cannot close it; only its buttons dismiss it.
        tailDialog.setCancelable(false);
        scoreButton = tailDialog.findViewById(R.id.scoreButton);
        scoreButton.setOnClickListener(new ReloadClickListener(this));
        plusOneButton = tailDialog.findViewById(R.id.plusOneButton);
        // The listener's request code is handled by PlusIntentListener when the button is pressed.
        plusOneButton.a("https://market.android.com/details?id=com.example.book1047", new PlusIntentListener(this));
        tailDialog.findViewById(R.id.resumeButton).setOnClickListener(new ResetClickListener(this));
        tailDialog.findViewById(R.id.moreBooksButton).setOnClickListener(new MoreBooksButtonListener(this));
        tailDialog.findViewById(R.id.exitButton).setOnClickListener(new ExitClickListener(this));
        bannerFrame = tailDialog.findViewById(R.id.bannerFrame);
        if (bannerAd == null)
        {
            bannerAd = new com.google.android.gms.ads.h(this);
            bannerAd.setAdSize(com.google.android.gms.ads.g.e);
            bannerAd.setAdUnitId("YOUR_TAIL_BANNER_AD_UNIT_ID");
            bannerAd.a((new com.google.android.gms.ads.f()).a());
        }
        bannerFrame.addView(bannerAd,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (showTail)
        {
            showTailDialog();
        }
        scoreDialog = new Dialog(this, R.style.tail_style);
        scoreDialog.setContentView(R.layout.score);
        scoreDialog.setCancelable(false);
        timeScoreView = scoreDialog.findViewById(R.id.timeScoreView);
        resumeScoreView = scoreDialog.findViewById(R.id.resumeScoreView);
        totalScoreView = scoreDialog.findViewById(R.id.totalScoreView);
        scoreDialog.findViewById(R.id.backButton).setOnClickListener(new NextClickListener(this));
        scoreBannerFrame = scoreDialog.findViewById(R.id.scoreBannerFrame);
        if (scoreBannerAd == null)
        {
            scoreBannerAd = new com.google.android.gms.ads.h(this);
            scoreBannerAd.setAdSize(com.google.android.gms.ads.g.e);
            scoreBannerAd.setAdUnitId("YOUR_SCORE_BANNER_AD_UNIT_ID");
            scoreBannerAd.a((new com.google.android.gms.ads.f()).a());
        }
        scoreBannerFrame.addView(scoreBannerAd,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (showScore)
        {
            showScoreDialog();
        }
    }

    private void saveResumeCount(long count)
    {
        editor.putLong("resume", count).commit();
    }

    private void showSearchMenu(Menu menu)
    {
        titleLayout.setVisibility(View.GONE);
        menu.setGroupVisible(R.id.normalGroup, false);
        searchView.setVisibility(View.VISIBLE);
        menu.setGroupVisible(R.id.searchGroup, true);
    }

    void setSearchQuery(String query)
    {
        if (query == null)
        {
            searchQuery = "";
        } else
        {
            searchQuery = query;
        }
    }

    private long getReadingTime()
    {
        return settings.getLong("time", 0L);
    }

    final void startReading()
    {
        Log.i("BookReader", "startRead");
        startTime = System.currentTimeMillis();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void stopReading()
    {
        Log.i("BookReader", "stopRead");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (startTime != -1L)
        {
            // Adds the milliseconds since startReading to the stored total, then resets the marker
            // so a second stop adds nothing. For example, 300000 stored plus a 90000 session
            // stores 390000.
            saveReadingTime(getReadingTime() + (System.currentTimeMillis() - startTime));
            startTime = -1L;
        }
    }

    private long getResumeCount()
    {
        return settings.getLong("resume", 0L);
    }

    final void incrementResume()
    {
        Log.i("BookReader", "incResume");
        // A read-modify-write of the stored count, adding one per call.
        saveResumeCount(getResumeCount() + 1L);
    }

    final void showTailDialog()
    {
        if (tailDialog != null && !tailDialog.isShowing())
        {
            // Partial minutes are dropped. For example, 390000 ms and 2 resumes give 6 + 10 =
            // 16pt.
            long points = getReadingTime() / 60000L + getResumeCount() * 5L;
            scoreButton.setText("Score: " + points + "pt.");
            tailDialog.show();
        }
    }

    final void showScoreDialog()
    {
        if (scoreDialog != null && !scoreDialog.isShowing())
        {
            // Uses the same formula as the tail button, split into its parts; the isShowing guard
            // avoids showing the dialog twice.
            long timePoints = getReadingTime() / 60000L;
            timeScoreView.setText("Reading Time: " + timePoints + "pt.");
            long resumePoints = getResumeCount() * 5L;
            resumeScoreView.setText("Resuming: " + resumePoints + "pt.");
            totalScoreView.setText("Total: " + (timePoints + resumePoints) + "pt.");
            scoreDialog.show();
        }
    }

    final void dismissTailDialog()
    {
        if (tailDialog != null && tailDialog.isShowing())
        {
            tailDialog.dismiss();
        }
    }

    final void dismissScoreDialog()
    {
        if (scoreDialog != null && scoreDialog.isShowing())
        {
            scoreDialog.dismiss();
        }
    }

    private boolean noDialogShowing()
    {
        // True when neither dialog is up. Back handling and onResume depend on it, so the page is
        // neither navigated nor timed while a dialog covers it.
        return (tailDialog == null || !tailDialog.isShowing()) && (scoreDialog == null || !scoreDialog.isShowing());
    }

    private String getSearchSummary()
    {
        // The "0/0" form matches the current/total counts that a find listener can report from
        // Jelly Bean on.
        String summary = "-hits";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            summary = "0/0";
        }
        return summary;
    }

    private void closeSearch()
    {
        // Before Jelly Bean, this reflectively calls the hidden setFindIsUp to leave find mode.
        // Any failure is ignored, and clearMatches still runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            try
            {
                Method method = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
                method.invoke(webView, false);
            }
            catch (Throwable throwable) { }
        }
        webView.clearMatches();
        searchState = 0;
        // refresh the options menu
        supportInvalidateOptionsMenu();
    }

    private void openSearch()
    {
        // Setting the state before invalidating means the next onPrepareOptionsMenu shows the
        // search group.
        searchState = 1;
        // refresh the options menu
        supportInvalidateOptionsMenu();
        // Each search starts with an empty query and a reset count title.
        searchQuery = "";
        searchView.setQuery(searchQuery, false);
        setTitleText(getSearchSummary());
    }

    @Override
    public void onBackPressed()
    {
        // Back is ignored while a dialog shows. Otherwise it first closes search, then steps back
        // in page history, and only then ends the session and shows the tail dialog.
        if (noDialogShowing())
        {
            if (searchState != 0)
            {
                closeSearch();
                return;
            }
            if (webView.canGoBack())
            {
                webView.goBack();
            } else
            {
                stopReading();
                showTailDialog();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        // The reused views are detached before the rebuilt layout replaces their old parents.
        if (webView != null)
        {
            contentFrame.removeView(webView);
        }
        if (bannerAd != null)
        {
            bannerFrame.removeView(bannerAd);
        }
        if (scoreBannerAd != null)
        {
            scoreBannerFrame.removeView(scoreBannerAd);
        }
        // setupViews makes new dialog objects, so the old ones are closed here, and the flags
        // reopen their replacements.
        boolean tailShowing = tailDialog != null && tailDialog.isShowing();
        if (tailShowing)
        {
            tailDialog.dismiss();
        }
        boolean scoreShowing = scoreDialog != null && scoreDialog.isShowing();
        if (scoreShowing)
        {
            scoreDialog.dismiss();
        }
        super.onConfigurationChanged(configuration);
        setupViews(tailShowing, scoreShowing);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Must be in place before setupViews, which may read the stored score.
        settings = new ContentSettings(this, getString(R.string.shared_preferences_provider_authority));
        editor = settings.getEditor();
        packageManager = getPackageManager();
        // Gives onCreateOptionsMenu the first count text to show.
        title = getSearchSummary();
        setupViews(false, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu, menu);
        searchCountItem = menu.findItem(R.id.searchCount);
        setTitleText(title);
        showNormalMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean handled = true;
        switch (item.getItemId())
        {
        case R.id.searchMenu:
            openSearch();
            break;

        case R.id.tailMenu:
            stopReading();
            showTailDialog();
            break;

        case R.id.searchPrevious:
            // false searches backward to the previous match and true moves forward.
            webView.findNext(false);
            break;

        case R.id.searchNext:
            webView.findNext(true);
            break;

        case R.id.searchCancel:
            closeSearch();
            break;

        default:
            handled = super.onOptionsItemSelected(item);
            break;
        }
        return handled;
    }

    @Override
    protected void onPause()
    {
        // Closes the timed session whenever the activity leaves the foreground, so time spent away
        // never counts.
        stopReading();
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        switch (searchState)
        {
        case 0:
            showNormalMenu(menu);
            break;

        case 1:
            showSearchMenu(menu);
            break;

        default:
            break;
        }
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle)
    {
        super.onRestoreInstanceState(bundle);
        // Restores the WebView's saved history and page state over the asset that setupViews
        // already loaded.
        webView.restoreState(bundle);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Timing restarts only while the page is uncovered.
        if (noDialogShowing())
        {
            startReading();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        webView.saveState(bundle);
    }


}
