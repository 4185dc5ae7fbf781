package payresult;

/**
 * The h5 pay answer: the result code ("9000" paid, "6001" cancelled by the user) and the URL
 * to return to.
 */
public final class PayResult {
    public String result;
    public String returnUrl;

    public PayResult(String result, String returnUrl) {
        this.result = result;
        this.returnUrl = returnUrl;
    }
}
