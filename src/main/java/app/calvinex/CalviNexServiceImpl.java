/*
 * Implements the service interface and holds an optional Android context; the no-argument
 * constructor leaves that context null.
 */
package app.calvinex;

import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class CalviNexServiceImpl implements CalviNexService {

    private static final Logger logger = LoggerFactory.getLogger(CalviNexServiceImpl.class);

    private Context context;

    public CalviNexServiceImpl() {

    }

    public CalviNexServiceImpl(Context context) {
        this.context = context;
    }
}
