/*
 * Declares the contract for request handlers built on BaseHandler and keeps a copy of its
 * delegate.
 */
package unnamed;

import web.server.http.core.types.Delegate;
import web.server.http.core.types.Request;
import web.server.http.core.types.Response;

public abstract class AbstractRequestHandler extends BaseHandler {
    /**
     * Set once when an instance is built, so later changes to what getDelegate returns are not
     * reflected here.
     */
    public Delegate delegate = super.getDelegate();

    public abstract void handle(Request request, Response response) throws Exception;
}
