package browser;

import service.BaseMediaService;

/** The media browser service's implementation: it knows the service it serves. */
public final class BrowserServiceImpl {
    public final BaseMediaService service;

    public BrowserServiceImpl(BaseMediaService service) {
        this.service = service;
    }
}
