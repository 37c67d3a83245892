/*
 * Declares an empty package-private class with no fields or methods.
 */
package jp.jalrovo.book1047;

class Placeholder {
}
