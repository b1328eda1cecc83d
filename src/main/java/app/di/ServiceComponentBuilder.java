package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.internal.Preconditions;

/** Hilt's service-component builder of the app component; no service of the app is injected, so its component offers nothing. */
final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private Service service;

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new Component();
    }

    private static final class Component implements ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    }
}
