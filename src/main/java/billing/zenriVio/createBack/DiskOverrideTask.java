/*
 * Runnable whose run only calls fullFirmwareFa.diskOverride, so that call can be posted as a task.
 */
package billing.zenriVio.createBack;

class DiskOverrideTask implements Runnable { final BillingEventListener owner; DiskOverrideTask(BillingEventListener game){ owner = game; }

				@Override
				public void run() {
					fullFirmwareFa.diskOverride();
				}
			}
