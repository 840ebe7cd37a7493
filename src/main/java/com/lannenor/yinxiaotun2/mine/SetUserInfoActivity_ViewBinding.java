/*
 * Finds the user-info screen's views inside a root view, stores them in the activity's fields, and
 * sends clicks on nine of them to the activity's single onClick method. Each clickable view also
 * goes into a private field of this binder, so unbind can take its listener off again. The
 * constructor throws if any id is missing from the layout or has the wrong widget type. unbind
 * clears the activity's view fields and the listeners, and it can run only once: a second call
 * throws IllegalStateException.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.CircleImageView;

public class SetUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private SetUserInfoActivity target;

  /**
   * This field and the other private View fields exist only so unbind can remove the click
   * listeners it set.
   */
  private View viewTvBack;

  private View viewImgHeaderBottom;

  private View viewImgHeaderBg;

  private View viewImgHeaderBottomBg;

  private View viewIvHeader;

  private View viewRlBirthday;

  private View viewTvBtn;

  private View viewClMan;

  private View viewClWoman;

  public SetUserInfoActivity_ViewBinding(SetUserInfoActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetUserInfoActivity_ViewBinding(final SetUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is used only to build
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView throws if the view found is not a TextView, so a layout change of widget type fails
    // here at bind time.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so a fast double tap reaches onClick only once; onClick tells the nine sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg' and method 'onClick'");
    // Stored as a plain View with no cast, so any widget type under this id is accepted.
    target.imgHeaderBg = view;
    viewImgHeaderBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    viewIvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_header_bottom_bg, "field 'imgHeaderBottomBg' and method 'onClick'");
    // Also stored uncast, like imgHeaderBg above.
    target.imgHeaderBottomBg = view;
    viewImgHeaderBottomBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_header_bottom, "field 'imgHeaderBottom' and method 'onClick'");
    target.imgHeaderBottom = Utils.castView(view, R.id.img_header_bottom, "field 'imgHeaderBottom'", ImageView.class);
    viewImgHeaderBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    // A plain View lookup; only its presence is checked, not its type.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.ivBirthdayNext = Utils.findRequiredViewAsType(source, R.id.iv_birthday_next, "field 'ivBirthdayNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onClick'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // clMan and clWoman both forward to the same onClick, which has to branch on the clicked id to
    // tell which one was chosen.
    view = Utils.findRequiredView(source, R.id.cl_man, "field 'clMan' and method 'onClick'");
    target.clMan = Utils.castView(view, R.id.cl_man, "field 'clMan'", ConstraintLayout.class);
    viewClMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_woman, "field 'clWoman' and method 'onClick'");
    target.clWoman = Utils.castView(view, R.id.cl_woman, "field 'clWoman'", ConstraintLayout.class);
    viewClWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetUserInfoActivity target = this.target;
    // Reading into a local and nulling the field first makes a repeated unbind fail fast instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references, so code that uses them
    // after unbind will hit a NullPointerException.
    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.imgHeaderBg = null;
    target.ivHeader = null;
    target.imgHeaderBottomBg = null;
    target.imgHeaderBottom = null;
    target.tv1 = null;
    target.ivMan = null;
    target.tvMan = null;
    target.ivWoman = null;
    target.tvWoman = null;
    target.llSex = null;
    target.tv2 = null;
    target.etNickname = null;
    target.rlNickname = null;
    target.viewLine1 = null;
    target.tv3 = null;
    target.tvBirthday = null;
    target.ivBirthdayNext = null;
    target.rlBirthday = null;
    target.viewLine2 = null;
    target.tvBtn = null;
    target.clMan = null;
    target.clWoman = null;

    // Removing each listener drops the anonymous listener's hidden reference to target; the view
    // fields are nulled after it so this binder holds no views either.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewImgHeaderBg.setOnClickListener(null);
    viewImgHeaderBg = null;
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewImgHeaderBottomBg.setOnClickListener(null);
    viewImgHeaderBottomBg = null;
    viewImgHeaderBottom.setOnClickListener(null);
    viewImgHeaderBottom = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewClMan.setOnClickListener(null);
    viewClMan = null;
    viewClWoman.setOnClickListener(null);
    viewClWoman = null;
  }
}
