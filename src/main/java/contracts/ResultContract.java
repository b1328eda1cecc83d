package contracts;

import androidx.activity.result.contract.ActivityResultContracts;

/** AndroidX's StartActivityForResult contract under the name the fillable form calls it by. */
public final class ResultContract extends ActivityResultContracts.StartActivityForResult {
}
