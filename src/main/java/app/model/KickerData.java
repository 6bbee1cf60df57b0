package app.model;

/**
 * Kicker Types
 */
public abstract class KickerData {
}
