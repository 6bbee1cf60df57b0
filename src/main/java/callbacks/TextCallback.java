/*
 * Callback that receives text both as a plain string and as an annotated string.
 */
package callbacks;

import androidx.compose.ui.text.AnnotatedString;

public interface TextCallback {

    void onText(String text, AnnotatedString annotatedString);

}
