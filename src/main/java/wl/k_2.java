package wl;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.news.NewsArticleActivityViewModel;

/**
 * The article screen's menu states, derived from each loaded page. Kind 0: the flag of the content
 * language; 1: whether the app offers other languages; 2: a holder telling whether the article can
 * be listened to; 3: a holder telling whether the page's notification topic is subscribed to;
 * 4: whether the article has versions in other languages.
 */
public final class k_2 implements Function1<Page, Object> {
    private final NewsArticleActivityViewModel viewModel;
    private final int kind;

    public k_2(NewsArticleActivityViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Page page) {
        PageMetadata metadata = page == null ? null : page.getMetadata();
        switch (kind) {
            case 0:
                return viewModel.languageRepository.getFlagDrawable(viewModel.languageRepository.getLanguage());
            case 1:
                return viewModel.languageRepository.hasLanguages();
            case 2:
                return new MutableLiveData<>(metadata != null && metadata.ttsAudio != null);
            case 3:
                String topic = metadata == null ? null : metadata.notificationTopic;
                return new MutableLiveData<>(topic != null && viewModel.notificationsRepository.getSelectedTopics().contains(topic));
            default:
                return metadata != null && Boolean.TRUE.equals(metadata.hasAlternateLanguages);
        }
    }
}
