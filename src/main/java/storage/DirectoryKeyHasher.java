package storage;

import uo.f_2;

public class DirectoryKeyHasher implements uo.c_2.c_3 {
    @Override
    public int a(String namespace, String key, boolean isDirectory) {
        if (isDirectory) {
            // Only the "@dir" suffix in the pattern distinguishes the directory case.
            return f_2.P(f_2.o("%sp%s@dir", namespace, key)).hashCode();
        }
        return f_2.P(f_2.o("%sp%s", namespace, key)).hashCode();
    }

    @Override
    public int b(int seed, String namespace, String key, boolean isDirectory) {
        // seed is ignored, so b returns a's result for the same other arguments.
        return a(namespace, key, isDirectory);
    }
}
