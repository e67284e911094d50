// Stand-in for Fragment (androidx.fragment) under its obfuscated member names.
package m0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class D_2 extends Fragment {
   public int X;
   public boolean H;
   public Bundle h;

   public void setArguments(Bundle args) {
      super.setArguments(args);
      h = args;
   }

   public FragmentActivity L() {
      return requireActivity();
   }

   public void A() {
   }

   public void H(View view, Bundle state) {
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
      return X != 0 ? inflater.inflate(X, container, false) : null;
   }

   public void onViewCreated(View view, Bundle state) {
      super.onViewCreated(view, state);
      H(view, state);
   }

   public void onDestroyView() {
      super.onDestroyView();
      A();
   }
}
