package com.model;

/**
 * A link of a page (MuPDF's link kinds: to a page of this document, a web address, or another
 * document), handed to a LinkInfoVisitor.
 */
public class LinkInfoExternal {
    public void accept(LinkInfoVisitor visitor) {
        visitor.visitExternal(this);
    }
}
