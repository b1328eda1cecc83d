/*
 * Immutable value object that bundles an ad slot, device info and rejection state for one ad
 * request, with value-based equals, hashCode and toString. The constructor fixes gdprRequired to
 * true, tcfString to the empty string and location to null. Two instances can therefore differ
 * only in the three arguments passed in.
 */
package ads.request;

import adslot.AdSlot;

import android.location.Location;

import checks.Assertions;

import device.DeviceInfo;
import device.Rejections;

import util.EventValidator;

public final class AdRequestParameters {

    public final AdSlot adSlot;

    public final DeviceInfo deviceInfo;

    public final boolean gdprRequired;

    public final String tcfString;

    public final Location location;

    public final Rejections rejections;

    /**
     * Only adSlot is null-checked here. deviceInfo and rejections are stored as given, but
     * hashCode dereferences both, so callers must pass non-null values for hashing to work.
     */
    public AdRequestParameters(AdSlot adSlot, DeviceInfo deviceInfo, Rejections rejections) {
        Assertions.checkNotNullParameter(adSlot, "adSlot");
        this.adSlot = adSlot;
        this.deviceInfo = deviceInfo;
        this.gdprRequired = true;
        this.tcfString = "";
        this.location = null;
        this.rejections = rejections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRequestParameters)) {
            return false;
        }
        AdRequestParameters other = (AdRequestParameters) obj;
        if (!Assertions.areEqual(this.adSlot, other.adSlot) || !Assertions.areEqual(this.deviceInfo, other.deviceInfo) || this.gdprRequired != other.gdprRequired || !Assertions.areEqual(this.tcfString, other.tcfString) || !Assertions.areEqual(this.location, other.location) || !Assertions.areEqual(this.rejections, other.rejections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold: before each next field's hash is added, the running
        // total is multiplied by 31. Changing the field order changes every hash value.
        int hashCode = (this.deviceInfo.hashCode() + (this.adSlot.hashCode() * 31)) * 31;
        // Ends as 1 when gdprRequired is true and 0 when it is false. Because the constructor sets
        // the final field to true, it is always 1.
        int gdprHash = 1;
        boolean gdprRequired = this.gdprRequired;
        if (!gdprRequired) {
            gdprHash = gdprRequired ? 1 : 0;
        }
        int tcfHash = EventValidator.combineHash(this.tcfString, (hashCode + gdprHash) * 31, 31);
        Location location = this.location;
        // A null location adds 0 to the hash instead of being dereferenced.
        int locationHash = (tcfHash + (location == null ? 0 : location.hashCode())) * 31;
        Rejections rejections = this.rejections;
        // Only the rejected flag of rejections goes into the hash, not the whole object.
        return locationHash + (rejections.rejected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AdRequestParameters(adSlot=" + this.adSlot + ", deviceInfo=" + this.deviceInfo + ", isGdprRequired=" + this.gdprRequired + ", tcfString=" + this.tcfString + ", location=" + this.location + ", rejections=" + this.rejections + ")";
    }
}
