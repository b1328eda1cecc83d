package app.carousel;

/** Epoxy's CarouselModel_ (the model of its Carousel view) under the name its callers use; the real one. */
public class CarouselBuilder extends com.airbnb.epoxy.CarouselModel_ {
}
