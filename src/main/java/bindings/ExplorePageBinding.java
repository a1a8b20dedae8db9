/*
 * Holds typed references to the explore page's views so they are not looked up again. The
 * constructor stores each argument in the field of the same name, so callers must pass root, then
 * image1_1 through image3_3, then premiumImage. Nothing here checks for null.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout/fragment_explore_page: the nine tile images and the premium card. */
public final class ExplorePageBinding {
    public final ConstraintLayout root;
    /**
     * All fields are final, so a binding never changes after it is built.
     */
    public final AppCompatImageView image1_1, image1_2, image1_3;
    public final AppCompatImageView image2_1, image2_2, image2_3;
    public final AppCompatImageView image3_1, image3_2, image3_3;
    public final AppCompatImageView premiumImage;

    public ExplorePageBinding(ConstraintLayout root,
            AppCompatImageView image1_1, AppCompatImageView image1_2, AppCompatImageView image1_3,
            AppCompatImageView image2_1, AppCompatImageView image2_2, AppCompatImageView image2_3,
            AppCompatImageView image3_1, AppCompatImageView image3_2, AppCompatImageView image3_3,
            AppCompatImageView premiumImage) {
        this.root = root;
        this.image1_1 = image1_1;
        this.image1_2 = image1_2;
        this.image1_3 = image1_3;
        this.image2_1 = image2_1;
        this.image2_2 = image2_2;
        this.image2_3 = image2_3;
        this.image3_1 = image3_1;
        this.image3_2 = image3_2;
        this.image3_3 = image3_3;
        this.premiumImage = premiumImage;
    }
}
