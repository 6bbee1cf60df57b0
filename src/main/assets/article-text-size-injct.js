// The popup article's text size, put into the page by PopupPageFragment.injectTextSizeCallbacks with the saved size.
// The app calls setFontSizeTo when another article's size changed; this page's own changes go to its "Android" interface.
function setFontSizeTo(size) {
    document.body.style.fontSize = size;
}

function increaseTextSize() {
    var size = (parseInt(document.body.style.fontSize) + 2) + "px";
    setFontSizeTo(size);
    Android.increaseTextSize(size);
}

function decreaseTextSize() {
    var size = (parseInt(document.body.style.fontSize) - 2) + "px";
    setFontSizeTo(size);
    Android.decreaseTextSize(size);
}

setFontSizeTo("[[FONTSIZE]]");
