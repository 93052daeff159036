/*
 * Runnable that handles one Purchase according to its state. A purchased item goes to
 * fullFirmwareFa.postPurchase, and then a PurchaseConsumeTask is queued on the game's UI thread. A
 * pending one is recorded with its order ID and the caller's tag, noted in the shared log buffer
 * and reported through postFailure. Any other state does nothing.
 */
package billing.zenriVio.createBack;

import com.android.billingclient.api.Purchase;

import app.ads.codec.ByteDecoder;

import telraRex.prefixIterationSou.funcMessage.evFeatCom;

/**
 * The caller supplies the StringBuffer and keeps it, so a note appended here is visible to the
 * caller.
 */
class PurchaseStateTask implements Runnable { final BillingEventListener activity; final Purchase purchase; final String tag; final StringBuffer log; PurchaseStateTask(BillingEventListener activity1, Purchase purchase1, String s, StringBuffer buffer){ activity = activity1; purchase = purchase1; tag = s; log=buffer; }

			@Override
			public void run() {
				if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
					fullFirmwareFa.postPurchase(purchase);
					// The consume task receives this task, which gives it the purchase and the
					// other fields.
					activity.game.runOnUiThread(new PurchaseConsumeTask(this));
				} else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
					evFeatCom.recFor(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -10), purchase.getOrderId());
					evFeatCom.recFor(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -10, new byte[]{}), tag);
					log.append(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -10));
					fullFirmwareFa.postFailure(purchase.getPurchaseState(), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -10, new byte[]{}));
				}
			}
		}
