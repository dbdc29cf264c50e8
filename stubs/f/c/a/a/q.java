/*
 * Stand-in for the billing library's SKU query: answers from catalogue.tsv (id, type, title,
 * price, micros), for the ids asked of the type asked, on the client's handler.
 */
package f.c.a.a;

import app.billing.PurchaseQueryListener;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads catalogue.tsv on the client's executor thread and posts OK with the matching SKU details
 * to the main handler; the real library asks the billing service instead.
 */
public final class q implements Callable<Void> {
    public final BillingClientImpl client;
    public final String skuType;
    public final List<l> skus;
    public final PurchaseQueryListener listener;

    public q(BillingClientImpl client, String skuType, List<l> skus, PurchaseQueryListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws IOException, JSONException {
        List<String> ids = new ArrayList<>();
        for (l sku : skus) ids.add(sku.a);
        List<SkuDetails> found = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                q.class.getResourceAsStream("catalogue.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] cells = line.split("\t");
                // Rows that do not split into exactly five cells are skipped.
                if (cells.length == 5 && ids.contains(cells[0]) && cells[1].equals(skuType)) {
                    JSONObject json = new JSONObject().put("productId", cells[0]).put("type", cells[1])
                            .put("title", cells[2]).put("price", cells[3]).put("price_amount_micros", Long.parseLong(cells[4]))
                            .put("packageName", client.e.getPackageName());
                    found.add(new SkuDetails(json.toString()));
                }
            }
        }
        client.c.post(() -> listener.onQueryResult(k.i, found));
        return null;
    }
}
