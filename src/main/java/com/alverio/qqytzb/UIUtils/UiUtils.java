/*
 * Builds a SpannableStringBuilder that shows a short string as a rounded, bordered label, followed
 * by a space and the longer text, using SimplifySpan. The first overload fixes the label colors to
 * the green resource color on a #ECF4F0 background. The second overload takes all three colors
 * from its int parameters. Every size goes through RudenessScreenHelper.pt2px with the context,
 * and the result is cast to int wherever the setter takes an int.
 */
package com.alverio.qqytzb.UIUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.alverio.qqytzb.R;
import com.talbelix.kg.library.utils.RudenessScreenHelper;

public class UiUtils { //带边框背景标签的文本
    public static SpannableStringBuilder setLabelText(Context context, String labelStr, String longCmtText) {
        SimplifySpanBuild simplifySpanBuildLongCmt = new SimplifySpanBuild();
        SpecialLabelUnit specialLabelUnit = new SpecialLabelUnit(labelStr, context.getResources().getColor(R.color.greencolor), RudenessScreenHelper.pt2px(context, 20), Color.parseColor("#ECF4F0"));
        specialLabelUnit.setLabelBgRadius((int) RudenessScreenHelper.pt2px(context, 14))
                .showBorder(context.getResources().getColor(R.color.greencolor), (int) RudenessScreenHelper.pt2px(context, 1))
                .setPadding((int) RudenessScreenHelper.pt2px(context, 5))
                .setPaddingLeft((int) RudenessScreenHelper.pt2px(context, 10))
                .setPaddingRight((int) RudenessScreenHelper.pt2px(context, 10))
                .setGravity(2);
        SpecialTextUnit mContent = new SpecialTextUnit(" " + longCmtText);

        simplifySpanBuildLongCmt.append(specialLabelUnit).append(mContent);
        return simplifySpanBuildLongCmt.build();
    }

    public static SpannableStringBuilder setLabelText(Context context, String labelStr, int dotColorR, int dotColorG, int dotColorB, String longCmtText) {
        SimplifySpanBuild simplifySpanBuildLongCmt = new SimplifySpanBuild();
        // dotColorR and dotColorG sit where the first overload passes its green text color and the
        // #ECF4F0 background, and dotColorB below takes the green border color's place.
        SpecialLabelUnit specialLabelUnit = new SpecialLabelUnit(labelStr, dotColorR, RudenessScreenHelper.pt2px(context, 20), dotColorG);
        specialLabelUnit.setLabelBgRadius((int) RudenessScreenHelper.pt2px(context, 14))
                .showBorder(dotColorB, (int) RudenessScreenHelper.pt2px(context, 1))

                .setPadding((int) RudenessScreenHelper.pt2px(context, 5))
                .setPaddingLeft((int) RudenessScreenHelper.pt2px(context, 10))
                .setPaddingRight((int) RudenessScreenHelper.pt2px(context, 10))
                .setGravity(2);

        // Appends the text as a plain String, where the first overload wraps it in a
        // SpecialTextUnit.
        simplifySpanBuildLongCmt.append(specialLabelUnit).append(" " + longCmtText);
        return simplifySpanBuildLongCmt.build();
    }
}
