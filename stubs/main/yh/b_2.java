// Stand-in for the dependency-injection library's null check on provided values.
package yh;

public final class b_2 {
    public static <T> T d(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
