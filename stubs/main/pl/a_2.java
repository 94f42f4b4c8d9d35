// Stand-in for the dependency-injection library's provider marker interface; it holds nothing.
package pl;

public interface a_2 {
}
