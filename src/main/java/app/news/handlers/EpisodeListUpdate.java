/*
 * Handles two steps of loading an episode season. The default case receives an EpisodeSeason and
 * builds a SeasonLoadAction with a case-0 EpisodeListUpdate as callback. It passes that action to
 * hd.l1_2.i together with the view model's scope and io dispatcher. Case 0 receives the loaded
 * EpisodeList and swaps it into the controller's layout in place of the original list, or posts an
 * ErrorEvent when the list is null. Both cases use the holder's controller and view model and the
 * episode list captured at construction.
 */
package app.news.handlers;

import app.home.state.ErrorEvent;
import app.home.state.SeasonLoadAction;
import app.home.state.TrackingViewModel;
import app.layout.model.ConstructedColumn;
import app.layout.model.ConstructedLayout;
import app.layout.model.ConstructedSection;

import collections.Collections2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.Component;
import nl.beltevia.news.models.EpisodeList;
import nl.beltevia.news.models.EpisodeSeason;

/**
 * caseIndex picks the branch; the default branch creates a case-0 instance with the same holder
 * and list.
 */
public final class EpisodeListUpdate extends ij.i_2 implements hj.c_2 {
    public final int caseIndex;
    public final EpisodeList episodeList;
    public final UpdateHolder holder;

    public EpisodeListUpdate(UpdateHolder holder, EpisodeList episodeList, int value) {
        super(1);
        this.caseIndex = value;
        this.holder = holder;
        this.episodeList = episodeList;
    }

    @Override
    public final Object invoke(Object object) {
        vi.y_2 unitValue = vi.y_2.a;
        int caseIndex = this.caseIndex;
        EpisodeList episodeList = this.episodeList;
        UpdateHolder holder = this.holder;
        switch (caseIndex) {
            case 0: {
                // A null list is treated as a failed load.
                EpisodeList newList = (EpisodeList) object;
                if (newList != null) {
                    ConstructedLayout constructedLayout = ((BaseController) holder.controller).getConstructedLayout();
                    BaseController baseController = (BaseController) holder.controller;
                    Iterable sectionList = (Iterable) baseController.getConstructedLayout().sections;
                    // The layout is rebuilt into new section, column and component lists rather
                    // than edited in place.
                    ArrayList sections = new ArrayList(Collections2.collectionSizeOrDefault(sectionList, 10));
                    Iterator it = sectionList.iterator();
                    while (it.hasNext()) {
                        ConstructedSection constructedSection = (ConstructedSection) it.next();
                        Iterable columnList = (Iterable) constructedSection.columns;
                        ArrayList columns = new ArrayList(Collections2.collectionSizeOrDefault(columnList, 10));
                        Iterator it2 = columnList.iterator();
                        while (it2.hasNext()) {
                            ConstructedColumn constructedColumn = (ConstructedColumn) it2.next();
                            ArrayList components = (ArrayList) CollectionsKt.toMutableList((Collection) constructedColumn.components);
                            // Replace the component that has the id of the original episode list
                            Iterator it3 = components.iterator();
                            // index ends at the first component whose id passes the check against
                            // the original list's id, or -1 when none does; for components a,
                            // list, b it is 1.
                            int index = 0;
                            while (true) {
                                if (!it3.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (vi.a0.d(((Component) it3.next()).getId(), episodeList.getId())) {
                                    break;
                                }
                                index++;
                            }
                            // Columns without a match are copied unchanged, and in a matching
                            // column only the first match is replaced.
                            if (index >= 0) {
                                components.set(index, newList);
                            }
                            columns.add(new ConstructedColumn(components));
                        }
                        sections.add(ConstructedSection.copyWithColumns(constructedSection, columns));
                    }
                    constructedLayout.getClass();
                    // The rebuilt sections replace the whole layout in one setter call.
                    baseController.setConstructedLayout(new ConstructedLayout(sections));
                } else {
                    ((TrackingViewModel) holder.viewModel).mutableEvents.setValue(new ErrorEvent());
                }
                return unitValue;
            }
            default:
                EpisodeSeason episodeSeason = (EpisodeSeason) object;
                TrackingViewModel trackingViewModel = (TrackingViewModel) holder.viewModel;
                vi.a0.k(episodeSeason);
                // The callback keeps this instance's episodeList, so the later replacement
                // searches for that list's id.
                EpisodeListUpdate episodeListUpdate = new EpisodeListUpdate(holder, episodeList, 0);
                trackingViewModel.getClass();
                // The SeasonLoadAction gets the view model, the season and the callback, and is
                // handed with the view model's scope and io dispatcher to hd.l1_2.i.
                hd.l1_2.i(androidx.lifecycle.ViewModelKt.getViewModelScope(trackingViewModel), trackingViewModel.dispatcherProvider.io, 0, new SeasonLoadAction(trackingViewModel, episodeSeason, episodeListUpdate, null), 2);
                return unitValue;
        }
    }
}
