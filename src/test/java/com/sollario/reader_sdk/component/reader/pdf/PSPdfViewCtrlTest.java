package com.sollario.reader_sdk.component.reader.pdf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PDF page view zooms to what each call asks for, up to the maximum when one is set. */
@RunWith(RobolectricTestRunner.class)
public class PSPdfViewCtrlTest {

    @Test
    public void eachZoomCallTakesEffect() {
        PSPdfViewCtrl view = new PSPdfViewCtrl(RuntimeEnvironment.getApplication(), null);

        view.setZoom(2.0);
        view.setZoom(3.0);
        assertEquals(3.0, view.getZoom(), 0);

        view.setMaximumDoubleTapZoomLevel(2.5);
        view.setZoom(1.5);
        assertEquals(1.5, view.getZoom(), 0);
    }
}
