/*
 * Runnable that opens the wallet's exchange confirmation using the activity held by the owning
 * CustomExchangeListener. It passes a null id, the coin count as text (500 becomes "500") and the
 * name.
 */
package wallet.ui;

import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;

public class CoinsUpdateTask implements Runnable {
    public final CustomExchangeListener owner;
    public final int coins;
    public final String name;

    public CoinsUpdateTask(CustomExchangeListener host, int coins, String name) {
        this.owner = host;
        this.coins = coins;
        this.name = name;
    }

    @Override
    public void run() {
        WalletHomeActivity.showConfirmExchange(owner.activity, null, coins + "", name);
    }
}
