package app.settings;

import com.google.android.material.card.MaterialCardView;
import com.zcg.ui.widget.AppNestedScrollView;

public final class CardHolder {
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;

    public CardHolder(AppNestedScrollView mainCard,
            MaterialCardView card1,
            MaterialCardView card2,
            MaterialCardView card3) {
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
    }
}
