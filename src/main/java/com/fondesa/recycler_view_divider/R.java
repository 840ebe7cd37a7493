package com.fondesa.recycler_view_divider;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int layoutManager = 0x7f04024b;

    public static final int reverseLayout = 0x7f040392;

    public static final int spanCount = 0x7f0403e0;

    public static final int stackFromEnd = 0x7f040422;

    private attr() {
    }
  }

  public static final class color {
    public static final int recycler_view_divider_color = 0x7f06015e;

    private color() {
    }
  }

  public static final class dimen {
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070118;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070119;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07011a;

    public static final int recycler_view_divider_margin_size = 0x7f070202;

    public static final int recycler_view_divider_size = 0x7f070203;

    private dimen() {
    }
  }

  public static final class id {
    public static final int item_touch_helper_previous_elevation = 0x7f0a0257;

    private id() {
    }
  }

  public static final class styleable {
    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

    public static final int[] RecyclerView = {
      0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401ab, 0x7f0401ac,
      0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f04024b, 0x7f040392,
      0x7f0403e0, 0x7f040422
    };

    private styleable() {
    }
  }
}
