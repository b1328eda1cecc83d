/*
 * A zero-argument callback for the buttons of a consent dialog. Invoking it maps the stored choice
 * to a DialogDecision and hands that decision to the page builder's view model. The view model
 * first receives the decision together with the dialog component, and then the same decision is
 * tracked as a popup click.
 */
package app.news.handlers;

import app.data.repository.DialogDecision;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import nl.beltevia.news.base.BaseViewModel;
import nl.beltevia.news.models.DialogToggleNOSNews;

public final class ConsentDialogClickHandler extends Lambda implements Function0 {
    // 0 closes the dialog, 1 allows, anything else denies.
    public final int choice;
    public final DialogPageBuilder pageBuilder;
    public final DialogToggleNOSNews dialogNews;

    public ConsentDialogClickHandler(DialogPageBuilder dialogPageBuilder, DialogToggleNOSNews dialogToggleNOSNews, int choice) {
        super(0);
        this.choice = choice;
        this.pageBuilder = dialogPageBuilder;
        this.dialogNews = dialogToggleNOSNews;
    }

    /**
     * Applying the decision comes before tracking it. Both calls read viewModel from the page
     * builder when the click happens, not when the handler is created.
     */
    public final Unit dispatchChoice() {
        DialogDecision decision;
        switch (this.choice) {
            case 0:
                decision = DialogDecision.Close;
                break;
            case 1:
                decision = DialogDecision.Allow;
                break;
            default:
                decision = DialogDecision.Deny;
                break;
        }
        BaseViewModel viewModel = this.pageBuilder.viewModel;
        viewModel.onNosNewsToggled(decision, this.dialogNews);
        this.pageBuilder.viewModel.trackNoSpopupClick(decision);
        return Unit.INSTANCE;
    }

    /**
     * Entry point used through Function0. The result of dispatchChoice is dropped and
     * Unit.INSTANCE is returned directly.
     */
    @Override
    public final Object invoke() {
        dispatchChoice();
        return Unit.INSTANCE;
    }
}
