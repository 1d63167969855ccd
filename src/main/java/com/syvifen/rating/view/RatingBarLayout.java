/*
 * A five-star rating control. Construction reads styled attributes, inflates the star layout,
 * wires clicks on the five normal stars and applies drawables and sizes. Inflation also queues an
 * entrance in which the normal stars pop in 120 ms apart. When the first star's entrance starts, a
 * loop of three staggered pulse rings begins and repeats until a star is tapped. A tap cross-fades
 * normal and selected images up to the tapped star, stops the pulses, stores the count and reports
 * it. All delayed work goes through one Handler, whose pending callbacks are dropped on detach.
 */
package com.syvifen.rating.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.syvifen.rating.R;
import com.syvifen.rating.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class RatingBarLayout extends ConstraintLayout implements View.OnClickListener {
    /**
     * Bound to the looper of the thread that builds the view. Every delayed star and ring step is
     * posted here so that onDetachedFromWindow can drop all pending ones at once.
     */
    public Handler handler = new Handler();

    public AppCompatImageView firstNormalStar;
    public AppCompatImageView secondNormalStar;
    public AppCompatImageView thirdNormalStar;
    public AppCompatImageView fourthNormalStar;
    public AppCompatImageView fifthNormalStar;

    public AppCompatImageView firstSelectedStar;
    public AppCompatImageView secondSelectedStar;
    public AppCompatImageView thirdSelectedStar;
    public AppCompatImageView fourthSelectedStar;
    public AppCompatImageView fifthSelectedStar;

    public CircleAnimation circleAnimFirst;
    public CircleAnimation circleAnimSecond;
    public CircleAnimation circleAnimThird;

    public List<AppCompatImageView> normalStars = new ArrayList<>();
    public List<AppCompatImageView> selectedStars = new ArrayList<>();

    public Drawable normalStarDrawable;
    public Drawable selectedStarDrawable;

    public float starSize, starSizeBig;

    public int numberOfStar;

    public void setOnClickStarListener(OnClickStarListener clickStarListener) {
        this.clickStarListener = clickStarListener;
    }

    public OnClickStarListener clickStarListener;

    /**
     * onAttachedToWindow binds the listeners again, so calling this before the view is attached
     * has no lasting effect.
     */
    public void unableClickListener() {
        firstNormalStar.setOnClickListener(null);
        secondNormalStar.setOnClickListener(null);
        thirdNormalStar.setOnClickListener(null);
        fourthNormalStar.setOnClickListener(null);
        fifthNormalStar.setOnClickListener(null);
    }

    public Context context;

    /**
     * Set by stopAnimation and cleared by playStarAnimation. Only the rescheduling step of the
     * pulse loop reads it.
     */
    public boolean animationStopped;

    public RatingBarLayout(Context context) {
        super(context);
        this.context = context;
        initViews(context);
        bindClickListeners();
        applyStarStyles();
    }

    public RatingBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be stored before readAttributes, which uses it. The views must be found
        // before applyStarStyles fills the star lists from them.
        this.context = context;
        readAttributes(attrs);
        initViews(context);
        bindClickListeners();
        applyStarStyles();
    }

    public RatingBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        initViews(context);
        bindClickListeners();
        applyStarStyles();
    }

    public final void playStarAnimation() {
        animationStopped = false;
        scheduleCircleAnimations(3, 800);
    }

    public final void hideSelectedStars() {
        firstSelectedStar.setVisibility(View.INVISIBLE);
        secondSelectedStar.setVisibility(View.INVISIBLE);
        thirdSelectedStar.setVisibility(View.INVISIBLE);
        fourthSelectedStar.setVisibility(View.INVISIBLE);
        fifthSelectedStar.setVisibility(View.INVISIBLE);
    }

    public final void initViews(Context context) {
        // Inflating with this as parent adds the star views as children, which the findViewById
        // calls below rely on.
        View.inflate(context, R.layout.br_view_rating_bar, this);;
        firstNormalStar = findViewById(R.id.asr_iv_first_normal_star);
        secondNormalStar = findViewById(R.id.asr_iv_second_normal_star);
        thirdNormalStar = findViewById(R.id.asr_iv_third_normal_star);
        fourthNormalStar = findViewById(R.id.asr_iv_fourth_normal_star);
        fifthNormalStar = findViewById(R.id.asr_iv_fifth_normal_star);

        firstSelectedStar = findViewById(R.id.asr_iv_first_selected_star);
        secondSelectedStar = findViewById(R.id.asr_iv_second_selected_star);
        thirdSelectedStar = findViewById(R.id.asr_iv_third_selected_star);
        fourthSelectedStar = findViewById(R.id.asr_iv_fourth_selected_star);
        fifthSelectedStar = findViewById(R.id.asr_iv_fifth_selected_star);

        circleAnimFirst = findViewById(R.id.asr_anim_circle1);
        circleAnimSecond = findViewById(R.id.asr_anim_circle2);
        circleAnimThird = findViewById(R.id.asr_anim_circle3);

        // The entrance is queued while the constructor is still running, before the view is
        // attached.
        animateEntrance();
    }

    public final void bindClickListeners() {
        try {
            firstNormalStar.setOnClickListener(this);
            secondNormalStar.setOnClickListener(this);
            thirdNormalStar.setOnClickListener(this);
            fourthNormalStar.setOnClickListener(this);
            fifthNormalStar.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyStarStyles() {
        // The lists are filled only while empty, so repeated calls from the setters add no
        // duplicates. They hold the stars in order from first to fifth.
        if (normalStars != null && normalStars.size() == 0) {
            normalStars.add(firstNormalStar);
            normalStars.add(secondNormalStar);
            normalStars.add(thirdNormalStar);
            normalStars.add(fourthNormalStar);
            normalStars.add(fifthNormalStar);
        }

        if (selectedStars != null && selectedStars.size() == 0) {
            selectedStars.add(firstSelectedStar);
            selectedStars.add(secondSelectedStar);
            selectedStars.add(thirdSelectedStar);
            selectedStars.add(fourthSelectedStar);
            selectedStars.add(fifthSelectedStar);
        }

        if (normalStars != null) {
            for (int i = 0; i < normalStars.size(); i++) {
                if (normalStarDrawable != null) {
                    normalStars.get(i).setImageDrawable(normalStarDrawable);
                }
                ViewGroup.LayoutParams layoutParams = normalStars.get(i).getLayoutParams();
                // A zero size leaves the inflated size untouched. When starSizeBig is nonzero the
                // fifth star uses it: starSize 40 and starSizeBig 56 give four 40 px stars and a
                // 56 px fifth.
                if (starSizeBig == 0 || i != normalStars.size() - 1) {
                    if (starSize != 0) {
                        layoutParams.width = (int) starSize;
                        layoutParams.height = (int) starSize;
                    }
                }
                if (starSizeBig != 0 && i == normalStars.size() - 1) {
                    layoutParams.width = (int) starSizeBig;
                    layoutParams.height = (int) starSizeBig;
                }
            }
        }
        if (selectedStars != null) {
            for (int i = 0; i < selectedStars.size(); i++) {
                if (selectedStarDrawable != null) {
                    selectedStars.get(i).setImageDrawable(selectedStarDrawable);
                    // Selected stars are hidden here only when a selected drawable is set.
                    selectedStars.get(i).setVisibility(View.INVISIBLE);
                }
                ViewGroup.LayoutParams layoutParams = selectedStars.get(i).getLayoutParams();
                if (starSizeBig == 0 || i != selectedStars.size() - 1) {
                    if (starSize != 0) {
                        layoutParams.width = (int) starSize;
                        layoutParams.height = (int) starSize;
                    }
                }
                if (starSizeBig != 0 && i == normalStars.size() - 1) {
                    layoutParams.width = (int) starSizeBig;
                    layoutParams.height = (int) starSizeBig;
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    public final void readAttributes(AttributeSet attributeSet) {
        try {
            // Indices 0 to 3 are read as the normal drawable, the selected drawable, the star size
            // and the big star size. Missing dimensions default to 0, which applyStarStyles treats
            // as unset. Any exception is printed and leaves the fields at their defaults.
            TypedArray typedArray = ResourceUtils.getTypeArray(context, "RatingBarLayout", attributeSet);
            if (typedArray != null) {
                normalStarDrawable = typedArray.getDrawable(0);
                selectedStarDrawable = typedArray.getDrawable(1);
                starSize = typedArray.getDimension(2, 0);
                starSizeBig = typedArray.getDimension(3, 0);
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void animateStarIn(final ImageView starView, long delay) {
        // Translation 10 to -20 to 0 gives a small dip and an upward overshoot before the star
        // settles. At the same time it grows from 20%, fades from half to full opacity and turns
        // from -60 degrees.
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("translationY", 10f, -20f, 0f);
        PropertyValuesHolder pvhSX = PropertyValuesHolder.ofFloat("scaleX", .2f, 1f);
        PropertyValuesHolder pvhSY = PropertyValuesHolder.ofFloat("scaleY", .2f, 1f);
        PropertyValuesHolder pvhA = PropertyValuesHolder.ofFloat("alpha", .5f, 1f);
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofFloat("rotation", -60f, 0f);
        ObjectAnimator starInAnim = ObjectAnimator.ofPropertyValuesHolder(starView, pvhY, pvhA, pvhSX, pvhSY, pvhRotation);

        starInAnim.setDuration(320);
        starInAnim.setInterpolator(new DecelerateInterpolator());

        // StarEntranceRunnable starts the animator after the delay and makes the star visible when
        // it begins.
        handler.postDelayed(new StarEntranceRunnable(this, starInAnim, starView), delay);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindClickListeners();
        // Reattaching restores the click listeners and clears any stored rating.
        numberOfStar = 0;
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // A null token removes every pending callback: queued star animations and the next
            // pulse round. Animators that are already running go on.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        //reset number of star;
        numberOfStar = 0;

        // Stars up to the tapped one go from normal to selected, and later ones go back from
        // selected to normal, each position 120 ms after the one before. Tapping the third star
        // selects stars 1 to 3 at 0, 120 and 240 ms and reverts 4 and 5 at 360 and 480 ms.
        int id = v.getId();
        if (id == R.id.asr_iv_first_normal_star) {
            numberOfStar = 1;//choose one star
            animateStarPair(firstNormalStar, firstSelectedStar, 0);
            animateStarPair(secondSelectedStar, secondNormalStar, 120);
            animateStarPair(thirdSelectedStar, thirdNormalStar, 240);
            animateStarPair(fourthSelectedStar, fourthNormalStar, 360);
            animateStarPair(fifthSelectedStar, fifthNormalStar, 480);

        } else if (id == R.id.asr_iv_second_normal_star) {
            numberOfStar = 2;
            animateStarPair(firstNormalStar, firstSelectedStar, 0);
            animateStarPair(secondNormalStar, secondSelectedStar, 120);
            animateStarPair(thirdSelectedStar, thirdNormalStar, 240);
            animateStarPair(fourthSelectedStar, fourthNormalStar, 360);
            animateStarPair(fifthSelectedStar, fifthNormalStar, 480);

        } else if (id == R.id.asr_iv_third_normal_star) {
            numberOfStar = 3;
            animateStarPair(firstNormalStar, firstSelectedStar, 0);
            animateStarPair(secondNormalStar, secondSelectedStar, 120);
            animateStarPair(thirdNormalStar, thirdSelectedStar, 240);
            animateStarPair(thirdNormalStar, thirdSelectedStar, 240);
            animateStarPair(fourthSelectedStar, fourthNormalStar, 360);
            animateStarPair(fifthSelectedStar, fifthNormalStar, 480);

        } else if (id == R.id.asr_iv_fourth_normal_star) {
            numberOfStar = 4;
            animateStarPair(firstNormalStar, firstSelectedStar, 0);
            animateStarPair(secondNormalStar, secondSelectedStar, 120);
            animateStarPair(thirdNormalStar, thirdSelectedStar, 240);
            animateStarPair(fourthNormalStar, fourthSelectedStar, 360);
            animateStarPair(fifthSelectedStar, fifthNormalStar, 480);

        } else if (id == R.id.asr_iv_fifth_normal_star) {
            numberOfStar = 5;
            animateStarPair(firstNormalStar, firstSelectedStar, 0);
            animateStarPair(secondNormalStar, secondSelectedStar, 120);
            animateStarPair(thirdNormalStar, thirdSelectedStar, 240);
            animateStarPair(fourthNormalStar, fourthSelectedStar, 360);
            animateStarPair(fifthNormalStar, fifthSelectedStar, 480);
        }

        /* Stop running animation */
        if(getNumberOfStar()!=0){
            // Reached only for a click on one of the five normal stars, because any other view
            // leaves the count at 0 and the pulses keep running.
            stopAnimation();
        }

        if (clickStarListener != null) {
            // Receives 1 to 5, or 0 when the click came from another view.
            clickStarListener.onClickStar(getNumberOfStar());
        }
    }

    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Rounded to the nearest pixel: 11 dp at density 2.75 is 30.25, which gives 30.
        return Math.round(dp * (displayMetrics.density));
    }

    public final void animateEntrance() {
        View circleAnim = findViewById(R.id.asr_rl_circle_anim);
        float translationY = -dpToPx(11);
        // Lifts the ring container by 11 dp relative to its laid-out position.
        circleAnim.setTranslationY(translationY);
        animateStarIn(firstNormalStar, 0);
        animateStarIn(secondNormalStar, 120);
        animateStarIn(thirdNormalStar, 240);
        animateStarIn(fourthNormalStar, 360);
        animateStarIn(fifthNormalStar, 480);

        // Selected stars start hidden; the pair animations reveal them on a tap.
        hideSelectedStars();
    }

    /**
     * Fades outgoingStar out while it grows to 1.2x in 120 ms. Fades incomingStar in over 560 ms
     * with a scale overshoot. Both start after delay.
     */
    public final void animateStarPair(ImageView outgoingStar, ImageView incomingStar, long delay) {

        //==========First star animation==========
        PropertyValuesHolder pvhSX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f);
        PropertyValuesHolder pvhSY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f);
        PropertyValuesHolder pvhA = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        final ObjectAnimator starOut1Animator = ObjectAnimator.ofPropertyValuesHolder(outgoingStar, pvhSX, pvhSY, pvhA);

        starOut1Animator.setDuration(120);
        starOut1Animator.setInterpolator(new DecelerateInterpolator());

        //==========Second star animation==========
        final ValueAnimator expandAnimator = ValueAnimator.ofFloat(0, 560);
        expandAnimator.setDuration(560);
        expandAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                float scale;
                // The value is eased by AccelerateDecelerateInterpolator, then mapped to a scale
                // that rises from 0 to 1.3 at value 240 and settles at 1.0 at 560. For example,
                // value 400 gives 1.3 - 0.5 × 0.3 = 1.15.
                if (value <= 240) {
                    scale = value / 240f * (1.3f);
                } else {
                    scale = 1.3f - ((value - 240f) / 320f) * (0.3f);
                }
                incomingStar.setScaleX(scale);
                incomingStar.setScaleY(scale);
            }
        });

        PropertyValuesHolder pvhA2 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        final ObjectAnimator starIn = ObjectAnimator.ofPropertyValuesHolder(incomingStar, pvhA2);

        starIn.setDuration(560);
        starIn.setInterpolator(new AccelerateDecelerateInterpolator());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The incoming star becomes visible only when its delay runs out, and its alpha
                // animation starts from 0.
                incomingStar.setVisibility(View.VISIBLE);
                starOut1Animator.start();
                starIn.start();
                expandAnimator.start();
                if (outgoingStar == fifthNormalStar) {
                    outgoingStar.setVisibility(View.VISIBLE);
                }
            }
        }, delay);

        expandAnimator.cancel();
    }

    /**
     * Each call posts rings at delay, delay + 160 and delay + 320 ms, then at delay + 680 ms posts
     * the next call with count - 1 unless stopped. A count of 0 still plays its own round, so the
     * 3 from playStarAnimation gives four rounds. With a delay of 800, rounds begin 1480 ms apart
     * (680 + 800).
     */
    public final void scheduleCircleAnimations(final int count, final long delay) {
        if (handler == null) return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                circleAnimFirst.start();
            }
        }, delay);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                circleAnimSecond.start();
            }
        }, 160 + delay);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                circleAnimThird.start();
            }
        }, 320 + delay);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only this step checks the flag, so rings already posted for the current round
                // still start after stopAnimation.
                if (!animationStopped) {
                    if (count == 0) return;
                    scheduleCircleAnimations(count - 1, delay);
                }
            }
        }, delay + 680);
    }

    @SuppressLint("ResourceType")
    public void setImgStarNormal(@DimenRes int drawableResId) {
        // Reapplies the drawables and sizes to all ten stars.
        normalStarDrawable = ContextCompat.getDrawable(context, drawableResId);
        applyStarStyles();
    }

    public void setImgStarNormal(Drawable drawable) {
        normalStarDrawable = drawable;
        applyStarStyles();
    }

    @SuppressLint("ResourceType")
    public void setImgStarSelected(@DimenRes int drawableResId) {
        selectedStarDrawable = ContextCompat.getDrawable(context, drawableResId);
        applyStarStyles();
    }

    public void setImgStarSelected(Drawable drawable) {
        selectedStarDrawable = drawable;
        applyStarStyles();
    }

    public void setStarSize(float starSize) {
        this.starSize = starSize;
        applyStarStyles();
    }

    /**
     * An int argument selects this overload and is read as a dimension resource id, so sizes in
     * pixels must be passed as float.
     */
    public void setStarSize(@DimenRes int starSize) {
        this.starSize = context.getResources().getDimension(starSize);
        applyStarStyles();
    }

    public void setStarSizeBig(@DimenRes int bigStarSize) {
        this.starSizeBig = context.getResources().getDimension(bigStarSize);
        applyStarStyles();
    }

    public void setStarSizeBig(float bigStarSize) {
        this.starSizeBig = bigStarSize;
        applyStarStyles();
    }

    public int getNumberOfStar() {
        return numberOfStar;
    }

    public void setNumberOfStar(int numberOfStar) {
        // Stores the value only; no star changes its image.
        this.numberOfStar = numberOfStar;
    }

    public void stopAnimation() {
        animationStopped = true;

        // Each ring jumps to its last animated values, which leaves it at alpha 0.
        circleAnimFirst.end();
        circleAnimSecond.end();
        circleAnimThird.end();

    }

    /**
     * Called from onClick after every click on this layout's star views, with the stored count.
     */
    public interface OnClickStarListener {
        void onClickStar(int numberOfStar);
    }
}
