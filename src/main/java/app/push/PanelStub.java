package app.push;

/**
 * Abstract type with no fields or methods; usable through subclasses only.
 */
public abstract class PanelStub {
}
