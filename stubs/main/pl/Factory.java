// Stand-in for the dependency-injection library's marker of its generated provider factories; it
// holds nothing. The library's own Factory type needs a get() that these providers don't have.
package pl;

public interface Factory {
}
