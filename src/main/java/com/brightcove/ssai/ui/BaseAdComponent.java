/*
 * Empty abstract class with no members; subclasses inherit nothing from it.
 */
package com.brightcove.ssai.ui;

public abstract class BaseAdComponent {
}
