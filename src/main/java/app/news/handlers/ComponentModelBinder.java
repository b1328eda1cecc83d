/*
 * Turns page components into Epoxy models and adds them to the ParentInfo's ModelCollector. It
 * builds link rows with a spacer before each, Lumiq blocks with an optional header, and radio and
 * TV detail headers followed by their links. Each bind method reads state from the view model and
 * the controller's page language. It wires click actions that capture this binder, so
 * ClickActionLambda and the other actions later use its context, controller and view model. Model
 * ids are derived from the component id or a given prefix, and models are added in the order they
 * are built.
 */
package app.news.handlers;

import android.content.Context;

import com.airbnb.epoxy.ModelCollector;

import java.util.Iterator;
import java.util.List;

import app.actions.LinkClickAction;
import app.home.state.LivestreamType;
import app.indexing.IndexChecks;
import app.layout.model.ParentInfo;
import app.onboarding.ActionRunner;
import app.views.LifecycleAction;

import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.base.BaseViewModel;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.HrefTitle;
import nl.beltevia.news.models.LumiqComponent;
import nl.beltevia.news.models.RadioDetailHeader;
import nl.beltevia.news.models.TvDetailHeader;
import nl.beltevia.news.news.NewsArticleViewModel;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_;
import nl.beltevia.news.views.epoxy.models.LumiqModel_;
import nl.beltevia.news.views.epoxy.models.RadioDetailHeaderModel_;
import nl.beltevia.news.views.epoxy.models.SpaceModel_;
import nl.beltevia.news.views.epoxy.models.TvDetailHeaderModel_;

/**
 * Set once in each constructor and read later by click actions that hold this binder as owner.
 */
public final class ComponentModelBinder extends app.home.state.ComponentController {
    public final BaseController controller;
    public final Context context;
    public final BaseViewModel viewModel;

    public ComponentModelBinder(int variant, Context context, BaseController baseController, BaseViewModel baseViewModel) {
        super(baseController);
        if (variant != 2) {
            vi.a0.n(baseViewModel, "viewModel");
            vi.a0.n(baseController, "controller");
            vi.a0.n(context, "context");
            this.viewModel = baseViewModel;
            this.controller = baseController;
            this.context = context;
            return;
        }
        vi.a0.n(baseViewModel, "viewModel");
        vi.a0.n(baseController, "controller");
        vi.a0.n(context, "context");
        this.viewModel = baseViewModel;
        this.controller = baseController;
        this.context = context;
    }

    /**
     * Adds a page_item_spacing gap, then a link text row; both ids start with idPrefix, so calls
     * sharing one collector need distinct prefixes to keep ids apart.
     */
    public final void bindLink(HALLink link, String idPrefix, String title, ParentInfo parentInfo) {
        vi.a0.n(parentInfo, "parentInfo");
        SpaceModel_ spaceModel_ = new SpaceModel_();
        spaceModel_.id(idPrefix + "_bottom_spacing");
        // The spacing is read from resources on every call and converted to whole pixels.
        spaceModel_.space(this.context.getResources().getDimensionPixelSize(R.dimen.page_item_spacing));
        ModelCollector modelCollector = parentInfo.modelCollector;
        modelCollector.add(spaceModel_);
        LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
        linkTextItemModel_.id(idPrefix + "_link_");
        linkTextItemModel_.title(title);
        // Tapping the row runs a LinkClickAction holding this binder, the HAL link and the title,
        // with 2 as its last argument.
        linkTextItemModel_.clickAction(new LinkClickAction(this, link, title, 2));
        modelCollector.add(linkTextItemModel_);
    }

    public final void bindLumiq(LumiqComponent lumiqComponent, ParentInfo parentInfo) {
        vi.a0.n(lumiqComponent, "component");
        vi.a0.n(parentInfo, "parentInfo");
        String id = lumiqComponent.id;
        ModelCollector modelCollector = parentInfo.modelCollector;
        String title = lumiqComponent.title;
        // The header is added only when a title exists; its id appends _title to the component id
        // that the Lumiq model uses.
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.discardVerticalMargin(true);
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        LumiqModel_ lumiqModel_ = new LumiqModel_();
        lumiqModel_.id(id);
        lumiqModel_.component(lumiqComponent);
        lumiqModel_.settings(this.viewModel.settings);
        // Item clicks and impressions go through ImpressionAction cases 0 and 1, and creation
        // through LifecycleAction case 8, each capturing this binder.
        lumiqModel_.onItemClicked(new ImpressionAction(this, 0));
        lumiqModel_.onImpression(new ImpressionAction(this, 1));
        lumiqModel_.onCreate(new LifecycleAction(this, 8));
        modelCollector.add(lumiqModel_);
    }

    /**
     * Builds a radio header whose listening, live and consent flags come from the view model,
     * followed by one spacer and link row per header link.
     */
    public final void bindRadioDetailHeader(RadioDetailHeader radioDetailHeader, ParentInfo parentInfo) {
        boolean isListening;
        androidx.lifecycle.LiveData listeningState;
        Boolean bool;
        boolean videoHasConsent;
        vi.a0.n(radioDetailHeader, "component");
        vi.a0.n(parentInfo, "parentInfo");
        BaseViewModel baseViewModel = this.viewModel;
        NewsArticleViewModel newsArticleViewModel = baseViewModel instanceof NewsArticleViewModel ? (NewsArticleViewModel) baseViewModel : null;
        boolean isLive = true;
        // Only an article view model knows the listening state; otherwise it counts as listening
        if (newsArticleViewModel != null && (listeningState = newsArticleViewModel.loadingState) != null && (bool = (Boolean) listeningState.getValue()) != null) {
            isListening = bool.booleanValue();
        } else {
            isListening = true;
        }
        // Consent is checked only when both provider and vendor id are set; otherwise the video
        // counts as consented.
        if (baseViewModel.settings.consent.provider != null && baseViewModel.settings.consent.vendorId != null) {
            Integer num = baseViewModel.settings.consent.vendorId;
            vi.a0.k(num);
            videoHasConsent = baseViewModel.hasConsent(num);
        } else {
            videoHasConsent = true;
        }
        RadioDetailHeaderModel_ radioDetailHeaderModel_ = new RadioDetailHeaderModel_();
        radioDetailHeaderModel_.id(radioDetailHeader.getId());
        radioDetailHeaderModel_.component(radioDetailHeader);
        radioDetailHeaderModel_.settings(baseViewModel.settings);
        radioDetailHeaderModel_.isListening(isListening);
        // isLive stays true only in Livestream mode.
        if (baseViewModel.mode != LivestreamType.Livestream) {
            isLive = false;
        }
        radioDetailHeaderModel_.isLive(isLive);
        radioDetailHeaderModel_.viewModel(baseViewModel);
        radioDetailHeaderModel_.pageLanguage(this.controller.getPageLanguage());
        // The cast through Function0<?> is an unchecked generic conversion of the case-11
        // ActionRunner.
        radioDetailHeaderModel_.switchViewModeAction((kotlin.jvm.functions.Function0<kotlin.Unit>) (kotlin.jvm.functions.Function0<?>) new ActionRunner(this, 11));
        radioDetailHeaderModel_.videoHasConsent(videoHasConsent);
        ModelCollector modelCollector = parentInfo.modelCollector;
        modelCollector.add(radioDetailHeaderModel_);
        List list = radioDetailHeader.links;
        if (list != null) {
            Iterator it = list.iterator();
            // index counts links from 0 and is part of each row id; for header id h the second
            // link gets h_link_1, and its spacer gets h_link_1_bottom_spacing.
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow; the branch then ends in
                // IndexChecks.throwIndexOverflow or, should that return, a NullPointerException
                // from throw null.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                HrefTitle hrefTitle = (HrefTitle) next;
                String linkId = radioDetailHeader.getId() + "_link_" + index;
                SpaceModel_ spaceModel_ = new SpaceModel_();
                spaceModel_.id(linkId + "_bottom_spacing");
                spaceModel_.space(this.context.getResources().getDimensionPixelSize(R.dimen.page_item_spacing));
                modelCollector.add(spaceModel_);
                LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
                linkTextItemModel_.id(linkId);
                linkTextItemModel_.title(hrefTitle.title);
                // Case 15 opens this HrefTitle by title, using this binder's context and page
                // language.
                linkTextItemModel_.clickAction(new ClickActionLambda(15, hrefTitle, this));
                modelCollector.add(linkTextItemModel_);
                index = nextIndex;
            }
        }
    }

    /**
     * Like the radio header but without listening, consent or view-mode inputs; live is true only
     * in Livestream mode.
     */
    public final void bindTvDetailHeader(TvDetailHeader tvDetailHeader, ParentInfo parentInfo) {
        vi.a0.n(tvDetailHeader, "component");
        vi.a0.n(parentInfo, "parentInfo");
        TvDetailHeaderModel_ tvDetailHeaderModel_ = new TvDetailHeaderModel_();
        tvDetailHeaderModel_.id(tvDetailHeader.getId());
        tvDetailHeaderModel_.component(tvDetailHeader);
        BaseViewModel baseViewModel = this.viewModel;
        tvDetailHeaderModel_.isLive(baseViewModel.mode == LivestreamType.Livestream);
        tvDetailHeaderModel_.settings(baseViewModel.settings);
        tvDetailHeaderModel_.pageLanguage(this.controller.getPageLanguage());
        ModelCollector modelCollector = parentInfo.modelCollector;
        modelCollector.add(tvDetailHeaderModel_);
        List list = tvDetailHeader.links;
        if (list != null) {
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                HrefTitle hrefTitle = (HrefTitle) next;
                String linkId = tvDetailHeader.getId() + "_link_" + index;
                SpaceModel_ spaceModel_ = new SpaceModel_();
                spaceModel_.id(linkId + "_bottom_spacing");
                spaceModel_.space(this.context.getResources().getDimensionPixelSize(R.dimen.page_item_spacing));
                modelCollector.add(spaceModel_);
                LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
                linkTextItemModel_.id(linkId);
                linkTextItemModel_.title(hrefTitle.title);
                // Case 17 runs the same title navigation as case 15.
                linkTextItemModel_.clickAction(new ClickActionLambda(17, hrefTitle, this));
                modelCollector.add(linkTextItemModel_);
                index = nextIndex;
            }
        }
    }

    /**
     * The next constructor takes the same three values with context before viewModel; both store
     * identical fields.
     */
    public ComponentModelBinder(BaseController controller, BaseViewModel viewModel, Context context) {
        super(controller);
        vi.a0.n(controller, "controller");
        vi.a0.n(viewModel, "viewModel");
        vi.a0.n(context, "context");
        this.controller = controller;
        this.viewModel = viewModel;
        this.context = context;
    }

    public ComponentModelBinder(BaseController controller, Context context, BaseViewModel viewModel) {
        super(controller);
        vi.a0.n(controller, "controller");
        vi.a0.n(context, "context");
        vi.a0.n(viewModel, "viewModel");
        this.controller = controller;
        this.context = context;
        this.viewModel = viewModel;
    }
}
