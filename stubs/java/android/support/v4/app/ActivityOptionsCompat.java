// Stand-in for the support library's ActivityOptionsCompat, named in arouter-api 1.5.2's bytecode (the jetifier would rewrite it to androidx).
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
