package app.selritia.di;

import com.google.gson.Gson;

import xy.b_2;
import xy.c_2;

public abstract class GsonProvider implements c_2 {
    /**
     * Returns the Gson configured by SelriTiaModule, passed through b_2.c.
     */
    public static Gson provideGson() {
        return (Gson) b_2.c(SelriTiaModule.INSTANCE.provideGson());
    }
}
