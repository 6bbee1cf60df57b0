/*
 * Defines two modes as plain enum constants, with no fields or behaviour.
 */
package comments.component;

public enum DiscussionMode {
  ALLCOMMENTS,
  VIEWDISCUSSTION,
  ;

}
