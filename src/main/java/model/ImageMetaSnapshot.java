/*
 * A Parcelable with no fields. writeToParcel writes nothing and createFromParcel reads nothing, so
 * the two stay in step, and unparcelling always yields a fresh instance.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageMetaSnapshot implements Parcelable {
   public static final Parcelable.Creator<ImageMetaSnapshot> CREATOR = new Parcelable.Creator<>() {
      @Override
      public ImageMetaSnapshot createFromParcel(Parcel in) {
         return new ImageMetaSnapshot();
      }

      @Override
      public ImageMetaSnapshot[] newArray(int size) {
         return new ImageMetaSnapshot[size];
      }
   };

   @Override
   public int describeContents() {
      // 0 means the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
   }
}
