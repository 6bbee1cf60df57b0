// Stand-in for Material Components' ShapeAppearanceModel (Material's AAR is not usable here): the four corner
// sizes of a shape, built with a builder; MaterialShapeDrawable rounds its corners by them. Only the members
// the project calls.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    final float topLeft;
    final float topRight;
    final float bottomRight;
    final float bottomLeft;

    ShapeAppearanceModel(Builder builder) {
        topLeft = builder.topLeft;
        topRight = builder.topRight;
        bottomRight = builder.bottomRight;
        bottomLeft = builder.bottomLeft;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private float topLeft;
        private float topRight;
        private float bottomRight;
        private float bottomLeft;

        public Builder setTopLeftCorner(int cornerFamily, float cornerSize) {
            topLeft = cornerSize;
            return this;
        }

        public Builder setTopRightCorner(int cornerFamily, float cornerSize) {
            topRight = cornerSize;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }
    }
}
