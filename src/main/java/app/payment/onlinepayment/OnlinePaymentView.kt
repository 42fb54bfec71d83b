/*
 * Screen contract that adds nothing beyond the inherited BrowserActions members.
 */
package app.payment.onlinepayment

import app.ui.browser.BrowserActions

interface OnlinePaymentView : BrowserActions
