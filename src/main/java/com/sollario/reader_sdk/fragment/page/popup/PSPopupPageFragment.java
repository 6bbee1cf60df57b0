package com.sollario.reader_sdk.fragment.page.popup;

/**
 * The SDK's article page of the articles (popups) reader: PopupPageFragment as it stands. Articles are not
 * encrypted, so there is nothing to decrypt (like PSImagePageFragment, it reports success).
 */
public class PSPopupPageFragment extends PopupPageFragment {

    @Override
    public boolean decrypt() {
        return true;
    }
}
