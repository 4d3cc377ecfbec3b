/*
 * Reads one DataHolder row as a k, fetching each value by column name on every call rather than
 * storing it. The nullable numeric columns player_rank, player_raw_score and total_scores are
 * reported as -1 when empty. Uuuuuuuuuuu tells callers whether the score fields hold real data.
 * Lllllll copies the row into an l, and equals, hashCode and toString reuse l's static helpers.
 */
package com.google.android.gms.games.p;

import com.google.android.gms.common.data.DataHolder;

public final class m extends com.google.android.gms.common.data.j implements k {
    m(DataHolder holder, int row) {
        super(holder, row);
    }

    // A score is present only when the raw score column holds a value.
    @Override // com.google.android.gms.games.p.k
    public boolean Uuuuuuuuuuu() {
        return !Wwwwwwwwwwwwwwwwwwwww("player_raw_score");
    }

    @Override // com.google.android.gms.common.data.f_2
    public Object Uuuu() {
        return Lllllll();
    }

    @Override // com.google.android.gms.games.p.k
    public int Cccccccccc() {
        return Wwwwwwwwwwwwwwwwwwwwwwwwww("collection");
    }

    @Override // com.google.android.gms.games.p.k
    public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return Wwwwwwwwwwwwwwwwwwwwwwww("player_display_score");
    }

    @Override // com.google.android.gms.games.p.k
    public String Zzzzzz() {
        return Wwwwwwwwwwwwwwwwwwwwwwww("player_display_rank");
    }

    @Override // com.google.android.gms.games.p.k
    public String Ccccccc() {
        return Wwwwwwwwwwwwwwwwwwwwwwww("player_score_tag");
    }

    @Override // com.google.android.gms.games.p.k
    public long d() {
        // An empty player_rank is reported as -1 without reading the column; the raw score and
        // total_scores accessors below follow the same rule.
        if (Wwwwwwwwwwwwwwwwwwwww("player_rank")) {
            return -1L;
        }
        return Wwwwwwwwwwwwwwwwwwwwwwwww("player_rank");
    }

    @Override // com.google.android.gms.games.p.k
    public long Zzzzzzz() {
        // Example: a row whose player_raw_score is empty gives Uuuuuuuuuuu() false and -1 here,
        // and l's text helper then prints RawPlayerScore as none.
        if (Wwwwwwwwwwwwwwwwwwwww("player_raw_score")) {
            return -1L;
        }
        return Wwwwwwwwwwwwwwwwwwwwwwwww("player_raw_score");
    }

    @Override // com.google.android.gms.games.p.k
    public int i() {
        return Wwwwwwwwwwwwwwwwwwwwwwwwww("timespan");
    }

    @Override // com.google.android.gms.games.p.k
    public long tooSimple() {
        if (Wwwwwwwwwwwwwwwwwwwww("total_scores")) {
            return -1L;
        }
        return Wwwwwwwwwwwwwwwwwwwwwwwww("total_scores");
    }

    @Override // com.google.android.gms.games.p.k
    public String Xxxx() {
        return Wwwwwwwwwwwwwwwwwwwwwwww("top_page_token_next");
    }

    @Override // com.google.android.gms.games.p.k
    public String Mmmmmm() {
        return Wwwwwwwwwwwwwwwwwwwwwwww("window_page_token_next");
    }

    @Override // com.google.android.gms.games.p.k
    public String Zzzzzzzzzzz() {
        return Wwwwwwwwwwwwwwwwwwwwwwww("window_page_token_prev");
    }

    public int hashCode() {
        return l.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

    public String toString() {
        return l.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

    public boolean equals(Object obj) {
        return l.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, obj);
    }

    public k Lllllll() {
        // Copies every column value once into a new l, so the result no longer depends on this row
        // view.
        return new l(this);
    }
}
