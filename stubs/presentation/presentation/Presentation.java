// Stand-in for the presentation library's Presentation (an on-screen presentation such as an overlay; the library
// is not served): only the member the project calls, its id (app.presentation.PresentationCache keys by it).
package presentation;

public interface Presentation {
    String getId();
}
