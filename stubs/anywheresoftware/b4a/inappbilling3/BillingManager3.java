// Plain stand-in for the B4A in-app billing (v3) library's BillingManager3, written for this project:
// no network, no store, no key check. Billing is reported as supported and every payment request
// answers unpaid; only a test's own call to CompletePurchaseForTest completes a purchase.
package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;

public class BillingManager3 {
    private BA ba;
    private String eventName;
    private boolean debugLogging;

    public void Initialize(final BA ba, String eventName, String publicKey) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent(BillingManager3.this, BillingManager3.this.eventName + "_billingsupported", true, "");
            }
        });
    }

    public void setDebugLogging(boolean debugLogging) {
        this.debugLogging = debugLogging;
    }

    /** Answers later with PurchaseCompleted(False, Null): the payment is never made. */
    public void RequestPayment(BA ba, String productId, String productType, String developerPayload) {
        if (debugLogging)
            BA.LogInfo("Billing stand-in: payment requested for " + productId + ", answering unpaid");
        BA.handler.post(new Runnable() {
            public void run() {
                BillingManager3.this.ba.raiseEvent(BillingManager3.this, eventName + "_purchasecompleted", false, null);
            }
        });
    }

    /** For tests only (the app never calls it): raises PurchaseCompleted(True, purchase of productId) now. */
    public void CompletePurchaseForTest(String productId) {
        ba.raiseEvent(this, eventName + "_purchasecompleted", true, new Prchase(productId));
    }

    public static class Prchase {
        private final String productId;

        public Prchase(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }
    }
}
