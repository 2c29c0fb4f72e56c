/*
 * Static lookup of a view below a root by id; three other names call the same method.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Finds a view of a binding's layout by id. Only the children of the root are searched (depth
 * first, in child order), never the root itself, as view binding does.
 */
public final class ViewFinder {
  private ViewFinder() {
  }

  @Nullable
  public static <T extends View> T findChildViewById(int id, View rootView) {
    // A plain View has no children, so nothing is found.
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
      // findViewById on a child checks the child and then its descendants, so the whole subtree of
      // an earlier child wins over later children.
      T view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }

  @Nullable
  public static <T extends View> T findChildView(int id, View rootView) {
    return findChildViewById(id, rootView);
  }

  @Nullable
  public static <T extends View> T findView(int id, View rootView) {
    return findChildViewById(id, rootView);
  }

  @Nullable
  public static <T extends View> T findViewById(int id, View rootView) {
    return findChildViewById(id, rootView);
  }
}
