/*
 * Builds complete HTML pages for web views around embedded social posts, videos, plain markup and
 * news snippets. The three social builders share one pattern. Each starts from a head template
 * with theme classes and a script that adds a class from the system colour scheme. It then adds
 * the platform's loader script and the caller's markup, with protocol-relative src attributes
 * rewritten to https. Each builder returns a new string, and INSTANCE holds no state; the
 * Instagram and Twitter builders also write the finished page to the debug log.
 */
package embed;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class EmbedTemplates {
    public static final EmbedTemplates INSTANCE = new EmbedTemplates();

    private EmbedTemplates() {
    }
    private final String fixHttpsLinks(String myHtmlLink) {
        return v20.StringsKt.startsWith$default(myHtmlLink, "//www.", false, 2, null) ? v20.StringsKt.replace$default(myHtmlLink, "//www.", "https://www.", false, 4, null) : myHtmlLink;
    }

    public String buildInstagramHtml(String body, boolean isDarkMode) {
        Intrinsics.checkNotNullParameter(body, "body");
        // isDarkMode only sets the starting class on the html element; the inline script then adds
        // theme-dark or theme-light from the system preference, so the element can carry both
        // classes. trimIndent runs on the template alone, before the body is appended, so the
        // caller's markup keeps its own indentation.
        String html = StringsKt.trimIndent("\n        <html class=\"" + (isDarkMode ? "theme-dark" : "theme-light") + "\">\n        <head>\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\" />\n            <style>\n                body {\n                    background-color: #ffffff;\n                }\n                img { max-width: 100%; }\n                .snapchat {\n                    min-height: 400px;\n                    border: 0;\n                    width: 100%;\n                  \n                }\n                /* Dark theme styles */\n                .theme-dark {\n                    background-color:  #ffffff;\n                    color:  #ffffff;\n                    padding: 0;\n                }\n                /* Light theme styles */\n                .theme-light {\n                    background-color:  #ffffff;\n                    color:  #ffffff;\n                    padding: 0;\n                }\n                /* Center instagram embed */\n                .instagram-media {\n                    min-width: 100px !important;\n                    margin: 0px auto !important;\n                }\n            </style>\n            <script>\n                if (window.matchMedia && window.matchMedia('(prefers-color-scheme: dark)').matches) {\n                    document.documentElement.classList.add('theme-dark');\n                } else {\n                    document.documentElement.classList.add('theme-light');\n                }\n            </script>\n        </head>\n    ");
        String str = html + "\n<script>window.ndm = window.ndm ? window.ndm : {};</script>\n<script async src=\"https://www.instagram.com/embed.js\"></script>\n<div align=\"center\">\n" + new Regex("src=\"//").replace(body, "src=\"https://") + "\n</div></body></html>";
        // The whole page, including the caller's markup, is written to the debug log.
        Timber.Forest forest = Timber.Forest;
        forest.d("InstagramHTML body:");
        forest.d(str);
        return str;
    }

    public String buildWebHtml(String src) {
        Intrinsics.checkNotNullParameter(src, "src");
        // src is inserted as it is, with no scheme rewrite.
        String htmlLine = "\n        <html>\n          <head>\n            <meta name='viewport' content='width=device-width, initial-scale=1, user-scalable=yes' />\n            <style>\n              img { max-width: 100%; }\n              .snapchat { min-height: 400px; border: 0; width: 100%; }\n            </style>\n          </head>\n          <script>\n            window.ndm = window.ndm ? window.ndm: {};\n          </script>\n        \n          <body>" + src + "</body>\n        </html>\n    ";
        // trimIndent runs after src is spliced in, so the common indent is measured over src's
        // lines too; if any line of src starts at column 0, no indent is stripped from the
        // template lines.
        return StringsKt.trimIndent(htmlLine);
    }

    public String buildTwitterHtml(String body, boolean isDarkMode) {
        Intrinsics.checkNotNullParameter(body, "body");

         // Same head as the Instagram page, except that pinch zoom is allowed and the
         // .twitter-tweet rule centers the tweet block.
         String html = StringsKt.trimIndent("\n        <html class=\""+(isDarkMode?"theme-dark":"theme-light")+"\">\n        <head>\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=yes\" />\n            <style>\n                body {\n                    background-color: #ffffff;\n                }\n                img { max-width: 100%; }\n                .snapchat {\n                    min-height: 400px;\n                    border: 0;\n                    width: 100%;\n                  \n                }\n                /* Dark theme styles */\n                .theme-dark {\n                    background-color:  #ffffff;\n                    color:  #ffffff;\n                    padding: 0;\n                }\n                /* Light theme styles */\n                .theme-light {\n                    background-color:  #ffffff;\n                    color:  #ffffff;\n                    padding: 0;\n                }\n                /* Center Twitter embed */\n                .twitter-tweet {\n                    text-align: center;\n                    margin: 0 auto;\n                }\n            </style>\n            <script>\n                if (window.matchMedia && window.matchMedia('(prefers-color-scheme: dark)').matches) {\n                    document.documentElement.classList.add('theme-dark');\n                } else {\n                    document.documentElement.classList.add('theme-light');\n                }\n            </script>\n        </head>\n    ");
        // The widgets script is async and deferred, and the rewritten markup follows it directly
        // with no wrapping div.
        String str = html + "\n<script>window.ndm = window.ndm ? window.ndm : {};</script>\n<script type=\"text/javascript\" async=\"true\" defer src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>\n" + new Regex("src=\"//").replace(body, "src=\"https://") + "\n</body></html>";
        Timber.Forest forest = Timber.Forest;
        forest.d("twitter body:");
        forest.d(str);
        return  str;
    }

    public String buildFacebookHtml(String body, boolean isDarkMode) {
        Intrinsics.checkNotNullParameter(body, "body");
        // Head like the other social pages, but with no platform-specific rule.
        String str = StringsKt.trimIndent("\n        <html class =\"" + (isDarkMode ? "theme-dark" : "theme-light") + "\">\n        <head>\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=yes\" />\n            <style>\n                body {\n                    background-color: #ffffff;\n                }\n                img { max-width: 100%; }\n                .snapchat {\n                    min-height: 400px;\n                    border: 0;\n                    width: 100%;\n                }\n                /* Dark theme styles */\n                .theme-dark {\n                    background-color: #ffffff;\n                    color: #ffffff;\n                    padding: 0;\n                }\n                /* Light theme styles */\n                .theme-light {\n                    background-color: #ffffff;\n                    color: #ffffff;\n                    padding: 0;\n                }\n                \n            </style>\n            <script>\n                if (window.matchMedia && window.matchMedia('(prefers-color-scheme: dark)').matches) {\n                    document.documentElement.classList.add('theme-dark');\n                } else {\n                    document.documentElement.classList.add('theme-light');\n                }\n            </script>\n        </head>\n    ");
        // The SDK script comes ahead of the body, whose flex styles center the post both
        // horizontally and vertically; this page also writes its own opening body tag, and the
        // finished page is not logged.
        return (str + "<script async defer crossorigin=\"anonymous\" src=\"https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v20.0\" nonce=\"di5ybJX9\"></script><body style=\"display: flex; justify-content: center; align-items: center;\">" + new Regex("src=\"//").replace(body, "src=\"https://") + "</body></html>").toString();
    }

    public String buildVideoHtml(String src, boolean isDarkMode) {
        Intrinsics.checkNotNullParameter(src, "src");
        // A padding-bottom of 56.25% makes the box 9/16 as tall as it is wide, a 16:9 frame; a 360
        // px wide view gives a 202.5 px high box, which the absolutely positioned iframe fills at
        // 100% width and height. src passes through fixHttpsLinks first.
        String htmlLine = "\n        <html>\n          <head>\n            <meta name='viewport' content='width=device-width, initial-scale=1, max-scale=1, user-scalable=no'/>\n            <style>\n              img { max-width: 100%; }\n              .snapchat { min-height: 400px; border: 0; width: 100%; }\n            </style>\n          </head>\n          <body>\n            <script>\n              window.ndm = window.ndm ? window.ndm: {};\n            </script>\n            <style>body { margin: 0; }</style>\n            <div style=\"width: 100%; padding-bottom: 56.25%; position: relative;\">\n              <iframe style=\"position: absolute;\" src=\"" + INSTANCE.fixHttpsLinks(src) + "\" width=\"100%\" height=\"100%\" frameborder=\"0\" allowfullScreen ></iframe>\n            </div>\n          </body>\n        </html>\n    ";
        // As in buildWebHtml, a multi-line src takes part in trimIndent's indent measurement.
        return StringsKt.trimIndent(htmlLine);



    }

    public String wrapNewsHtml(String str) {

        // Null input yields null rather than an empty page.
        if (str != null) {
            String s = new StringBuilder().append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.00, user-scalable=yes\" /></head><body>").append("<script>window.ndm = window.ndm ? window.ndm: {}</script>").toString();
            // contentEquals needs the whole string to equal the one boot script address it is
            // compared with, so only that exact input gets the jQuery script tag placed ahead of
            // it; a longer snippet that merely contains the address does not.
            if (str.contentEquals("http://media.publisher.example/nnd/bootstrap2/boot.js")) s += "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.4/jquery.min.js\"></script>";
            // The snippet follows the viewport meta tag and the ndm script inside the body.
            return  s + str + "</body></html>";
        }
        return null;
    }
}
