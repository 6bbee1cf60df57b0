/*
 * Creates a new VolumeCalculator on each call to create.
 */
package app.volume;

public class VolumeCalculatorFactory {

    public VolumeCalculator create() {
        return new VolumeCalculator();
    }
}
