/*
 * Checks g.a's conversion from milliseconds to seconds, h's copy and read-all helpers with their
 * closing rules, and i.a against Guava's 32-bit Murmur3. TrackedInput and TrackedOutput record
 * close() instead of releasing anything, so a test can see which streams a helper closed;
 * TrackedInput can also throw from its array read to make a copy fail.
 */
package com.google.android.gms.common.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.hash.Hashing;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class StreamsHashAndTimeTest {

	/** Counts close calls; optionally fails on a read. */
	private static final class TrackedInput extends ByteArrayInputStream {
		final boolean fail;
		boolean closed;
		TrackedInput(byte[] data, boolean fail) {
			super(data);
			this.fail = fail;
		}
		@Override
		public synchronized int read(byte[] buffer, int offset, int length) {
			if (fail) {
				throw new IllegalStateException("read failed");
			}
			return super.read(buffer, offset, length);
		}
		@Override
		public void close() {
			closed = true;
		}
	}

	private static final class TrackedOutput extends ByteArrayOutputStream {
		boolean closed;
		@Override
		public void close() {
			closed = true;
		}
	}

	@Test
	public void millisecondsTruncateToSecondsTowardZero() {
		assertEquals(1, g.a(1999));
		assertEquals(0, g.a(999));
		// -1500 gives -1, not -2: the result is truncated toward zero rather than floored.
		assertEquals(-1, g.a(-1500));
	}

	@Test
	public void copyRunsToTheEndCountsAndClosesOnlyWhenAsked() throws IOException {
		byte[] data = "ten bytes!".getBytes("UTF-8");
		TrackedInput input = new TrackedInput(data, false);
		TrackedOutput output = new TrackedOutput();
		// With a 3-byte buffer the ten bytes arrive as reads of 3, 3, 3 and 1, and the total
		// returned is 10; false leaves both streams open.
		assertEquals(10L, h.a(input, output, false, 3));
		assertArrayEquals(data, output.toByteArray());
		assertFalse(input.closed || output.closed);

		input = new TrackedInput(data, false);
		output = new TrackedOutput();
		assertEquals(10L, h.a(input, output, true));
		assertTrue(input.closed && output.closed);

		input = new TrackedInput(data, false);
		// The single-argument form returns every byte and closes the input afterwards.
		assertArrayEquals(data, h.a(input));
		assertTrue(input.closed);
	}

	@Test
	public void copyClosesBothStreamsAfterAFailureAndKeepsTheFailure() throws IOException {
		TrackedInput input = new TrackedInput(new byte[4], true);
		TrackedOutput output = new TrackedOutput();
		try {
			h.a(input, output, true);
			fail("read failure was swallowed");
		} catch (IllegalStateException expected) {
			// The read failure comes through unchanged rather than being replaced by anything from
			// closing.
			assertEquals("read failed", expected.getMessage());
		}
		assertTrue(input.closed && output.closed);

		final IOException closeFailure = new IOException("close");
		InputStream closeFails = new ByteArrayInputStream(new byte[] {1, 2}) {
			@Override
			public void close() throws IOException {
				throw closeFailure;
			}
		};
		// The IOException thrown by close is not passed on; the bytes read are still returned.
		assertArrayEquals(new byte[] {1, 2}, h.a(closeFails, true));
		// Closing null must complete without throwing.
		h.a((java.io.Closeable) null);
	}

	@Test
	public void hashMatchesMurmur3x86Of32Bits() throws IOException {
		byte[] data = "The quick brown fox jumps".getBytes("UTF-8");
		for (int seed : new int[] {0, 1, -7, 0x9747b28c}) {
			// Lengths 0 to 9 cover tails of 0 to 3 bytes after zero, one or two whole 4-byte
			// blocks, and the offset of 3 checks that the hash does not start from index 0.
			for (int length = 0; length <= 9; length++) {
				byte[] slice = Arrays.copyOfRange(data, 3, 3 + length);
				int expected = Hashing.murmur3_32_fixed(seed).hashBytes(slice).asInt();
				assertEquals("length " + length + " seed " + seed, expected, i.a(data, 3, length, seed));
			}
		}
		// Every byte has its top bit set, so this catches sign extension when bytes are widened; 7
		// bytes make one block and a 3-byte tail.
		byte[] high = {(byte) 0xff, (byte) 0x80, (byte) 0xfe, (byte) 0x81, (byte) 0x90, (byte) 0xaa, (byte) 0xc3};
		assertEquals(Hashing.murmur3_32_fixed(0).hashBytes(high).asInt(), i.a(high, 0, high.length, 0));
	}
}
