/*
 * Chainable builder for a Hilt ServiceComponent: supply the Service, then build.
 */
package app.video.builders;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

public interface ServiceComponentBuilder {
    ServiceComponentBuilder withService(Service service);

    ServiceComponent build();
}
