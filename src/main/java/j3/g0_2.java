package j3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** AndroidX lifecycle's ViewModel.viewModelScope under its shortened name; hands on to the real one. */
public final class g0_2 {
    private g0_2() {
    }

    public static CoroutineScope n(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
