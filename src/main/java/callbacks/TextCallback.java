package callbacks;

import content.TextContent;

public interface TextCallback {

    /**
     * Receives the plain text together with its annotated content; both describe the same text.
     */
    void onText(String text, TextContent annotatedString);

}
