/*
 * Visitor with one callback for each link kind, internal, external and remote; subclasses must
 * implement all three.
 */
package com.model;

public abstract class LinkInfoVisitor {
	public abstract void visitInternal(LinkInfoInternal linkInfo);

	public abstract void visitExternal(LinkInfoExternal linkInfo);

	public abstract void visitRemote(LinkInfoRemote linkInfo);
}
