/*
 * Serves billing method calls from the platform channel, one operation per dispatcher, fixed by
 * the kind given at construction. owner is cast to BillingContext, whose client is built and
 * connected by kind 10 and ended and cleared by kind 11; most other kinds answer with a
 * client-not-ready error while it is null. Asynchronous kinds wrap the MethodCall in a
 * ResultCallback, hand a CallbackAdapter or ResponseBridge to the client and send failures through
 * Responses.respond. Kinds 4, 5, 11 and the default reply at once with result.success, carrying
 * either the value list or an error list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.List;

public final class BillingDispatcher implements MethodHandler {

  /**
   * Selects the operation in handle: 0 consume, 1 acknowledge, 2 query purchases by product type,
   * 3 query product details, 4 fetch, 5 get purchases, 6, 8 and 12 timed service tasks, 7 and 9
   * dialogs, 10 connect, 11 disconnect, and any other value purchase history.
   */
  public final int kind;
  /**
   * Cast to BillingContext in every case, so any other object makes handle throw
   * ClassCastException.
   */
  public final HandlerState owner;

  public BillingDispatcher(HandlerState handlerState, int kind) {
    this.kind = kind;
    this.owner = handlerState;
  }

  @Override
  public final void handle(Object methodArgs, MethodCall result) {
    switch (this.kind) {
      case 0:
        // methodArgs is a list whose first element is the purchase token; any other type there
        // throws ClassCastException before a reply is made.
        String consumeToken = (String) ((List) methodArgs).get(0);
        ResultCallback serviceRequest = new ResultCallback(result, 18);
        BillingClient consumeClient = ((BillingContext) owner).client;
        
        // Without a client no request reaches the service; the caller gets the not-ready error
        // instead.
        if (consumeClient == null) {
          Responses.respond(serviceRequest, BillingContext.clientNotReady());
        } else {
          try {
            ConsumeParams params = new ConsumeParams();
            params.purchaseToken = consumeToken;
    
            CallbackAdapter listener = new CallbackAdapter(serviceRequest, 17);
            // The outcome arrives later through listener; handle returns without waiting for it.
            consumeClient.consumeAsync(params, listener);
          } catch (RuntimeException runtimeException) {
            // A RuntimeException while starting the request becomes an "error" BillingError with
            // its message and stack trace, so the caller is still answered.
            Responses.respond(serviceRequest, new BillingError("error", runtimeException.getMessage(), Log.getStackTraceString(runtimeException)));
          }
        }
    
        return;
      case 1:
          String tokenArgument = (String) ((List) methodArgs).get(0);
          ResultCallback serviceRequest2 = new ResultCallback(result, 11);
          BillingClient acknowledgeClient = ((BillingContext) owner).client;
          
          if (acknowledgeClient == null) {
            Responses.respond(serviceRequest2, BillingContext.clientNotReady());
          } else {
            try {
              CallbackAdapter listener = new CallbackAdapter(serviceRequest2, 18);
              AcknowledgeParams params = new AcknowledgeParams();
              params.purchaseToken = tokenArgument;
    
              // Unlike consumeAsync, this call takes the listener first and the params second.
              acknowledgeClient.acknowledgePurchase(listener, params);
            } catch (RuntimeException runtimeException2) {
              Responses.respond(serviceRequest2, new BillingError("error", runtimeException2.getMessage(), Log.getStackTraceString(runtimeException2)));
            }
          }
    
          return;
      case 2:
        ProductType productType = (ProductType) ((List) methodArgs).get(0);
        ResultCallback subscribe = new ResultCallback(result, 13);
        BillingContext serviceRequest3 = (BillingContext) owner;
        
        if (serviceRequest3.client == null) {
          Responses.respond(subscribe, BillingContext.clientNotReady());
        } else {
          try {
            int ordinal = productType.ordinal();
            String type;
    
            // Ordinal 0 queries "inapp" and 1 queries "subs"; any other ordinal throws
            // UnsupportedTypeException before a request is sent.
            if (ordinal == 0) {
              type = "inapp";
            } else {
              if (ordinal != 1) {
                throw new UnsupportedTypeException();
              }
    
              type = "subs";
            }
    
            BillingClient client = serviceRequest3.client;
            // The query task runs with a 30000 ms (30 s) limit; the TimeoutTask gets the same
            // client and listener.
            CallbackAdapter listener = new CallbackAdapter(subscribe, 16);
            // a null future means the request could not be started
            if (BillingClient.executeWithTimeout(new PurchasesQueryTask(client, listener, type), 30000L, new TimeoutTask(14, client, listener), client.getHandler(), client.getExecutor()) == null) {
              // When the task could not be started, the failure is logged and the listener still
              // receives the service-unavailable result with an empty list.
              BillingResult unavailableResult = client.getServiceUnavailableResult();
              client.logFailure(25, 9, unavailableResult);
              listener.sendMessageWithArgs(unavailableResult, RegularDefaults.empty);
            }
          } catch (RuntimeException runtimeException3) {
            Responses.respond(subscribe, new BillingError("error", runtimeException3.getMessage(), Log.getStackTraceString(runtimeException3)));
          }
        }
    
        return;
      case 3:
          // The first argument is a list of products that ProductConverters turns into the
          // client's product type.
          List products = (List) ((List) methodArgs).get(0);
          ResultCallback pageToDest = new ResultCallback(result, 17);
          BillingContext billingFlowParams = (BillingContext) owner;
          
          if (billingFlowParams.client == null) {
            Responses.respond(pageToDest, BillingContext.clientNotReady());
          } else {
            try {
              // This Listener is used here only to collect and hold the converted product list.
              Listener paramsBuilder = new Listener(23, false);
              paramsBuilder.setProducts(ProductConverters.toProducts(products));
    
              // A null list after conversion is rejected; the IllegalArgumentException is caught
              // below and returned as an "error" reply.
              if (paramsBuilder.products == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
              }
    
              PushDispatcher params = new PushDispatcher();
              params.products = paramsBuilder.products;
              // ResponseBridge kind 3 receives the details along with the context and the caller's
              // callback.
              billingFlowParams.client.queryProductDetailsAsync(params, new ResponseBridge(3, billingFlowParams, pageToDest));
            } catch (RuntimeException runtimeException4) {
              Responses.respond(pageToDest, new BillingError("error", runtimeException4.getMessage(), Log.getStackTraceString(runtimeException4)));
            }
          }
    
          return;
        
      case 4:
        PurchaseRequest purchaseRequest = (PurchaseRequest) ((List) methodArgs).get(0);
        List fetchReply;
        
        try {
          // fetch runs synchronously on the context and its return value is wrapped by
          // Results.asList.
          fetchReply = Results.asList(((BillingContext) owner).fetch(purchaseRequest));
        } catch (Throwable failure) {
          // A BillingError becomes a three-item list of code, message and debug message; any other
          // Throwable becomes its simple class name, its toString and a string joining the cause
          // and stack trace. Both go through result.success, so the caller tells success from
          // failure by the list contents.
          if (failure instanceof BillingError) {
            Object[] errorFields = new Object[3];
            BillingError billingError = (BillingError) failure;
            errorFields[0] = billingError.code;
            errorFields[1] = billingError.message;
            errorFields[2] = billingError.debugMessage;
            fetchReply = Lists.of(errorFields);
          } else {
            fetchReply = Lists.of(new String[]{failure.getClass().getSimpleName(), failure.toString(), StringBuilders.join("Cause: ", ", Stacktrace: ", failure.getCause(), Log.getStackTraceString(failure))});
          }
        }
        
        result.success(fetchReply);
        return;
      case 5:
        List queryProductDetailsAsync5;
          
          try {
            // Unlike the asynchronous kinds, a missing client is thrown here and caught by the
            // block below.
            BillingClient billingClient = ((BillingContext) owner).client;
            if (billingClient == null) {
              throw BillingContext.clientNotReady();
            }
            // The purchases are read from the client and answered in the same call.
            queryProductDetailsAsync5 = Results.asList(billingClient.getPurchases());
          } catch (Throwable failure) {
            if (failure instanceof BillingError) {
              Object[] errorFields = new Object[3];
              BillingError billingError = (BillingError) failure;
              errorFields[0] = billingError.code;
              errorFields[1] = billingError.message;
              errorFields[2] = billingError.debugMessage;
              queryProductDetailsAsync5 = Lists.of(errorFields);
            } else {
              queryProductDetailsAsync5 = Lists.of(new String[]{failure.getClass().getSimpleName(), failure.toString(), StringBuilders.join("Cause: ", ", Stacktrace: ", failure.getCause(), Log.getStackTraceString(failure))});
            }
          }
    
          result.success(queryProductDetailsAsync5);
          return;
        
      case 6:
        ResultCallback subscriptionPurchaseParams = new ResultCallback(result, 9);
            BillingClient subscriptionOfferDetails = ((BillingContext) owner).client;
            
            if (subscriptionOfferDetails == null) {
              Responses.respond(subscriptionPurchaseParams, BillingContext.clientNotReady());
            } else {
              try {
                CallbackAdapter easyCallGraph = new CallbackAdapter(subscriptionPurchaseParams, 20);
                // Same timed pattern as kind 2, with service task 3 and timeout task 10; when no
                // future is returned, failAvailabilityCheck reports the service-unavailable result
                // to the listener.
                if (BillingClient.executeWithTimeout(new ServiceTask(subscriptionOfferDetails, easyCallGraph, 3), 30000L,
                    new TimeoutTask(10, subscriptionOfferDetails, easyCallGraph), subscriptionOfferDetails.getHandler(),
                    subscriptionOfferDetails.getExecutor()) == null) {
                  subscriptionOfferDetails.failAvailabilityCheck(easyCallGraph,
                      subscriptionOfferDetails.getServiceUnavailableResult(), 25, null);
                }
              } catch (RuntimeException e) {
                Responses.respond(subscriptionPurchaseParams,
                    new BillingError("error", e.getMessage(), Log.getStackTraceString(e)));
              }
            }
            return;
        
      case 7:
        ResultCallback billingResultWrapper = new ResultCallback(result, 14);
        BillingContext pendingPurchasesParams = (BillingContext) owner;
        BillingClient skuDetailsParams = pendingPurchasesParams.client;
        
            if (skuDetailsParams == null) {
              Responses.respond(billingResultWrapper, BillingContext.clientNotReady());
            } else {
              // Dialogs need an Activity; without one the caller gets ACTIVITY_UNAVAILABLE with no
              // debug message and no dialog is attempted.
              Activity accountIdentifiers = pendingPurchasesParams.activity;
              
              if (accountIdentifiers == null) {
                Responses.respond(billingResultWrapper,
                    new BillingError("ACTIVITY_UNAVAILABLE", "Not attempting to show dialog", null));
              } else {
                try {
                  CallbackAdapter skuDetailsParamsBuilder = new CallbackAdapter(billingResultWrapper,
                      19);
                  // The dialog's outcome comes back through the adapter.
                  skuDetailsParams.showAlternativeBillingOnlyInformationDialog(
                      accountIdentifiers, skuDetailsParamsBuilder);
                } catch (RuntimeException e) {
                  Responses.respond(billingResultWrapper,
                      new BillingError("error", e.getMessage(), Log.getStackTraceString(e)));
                }
              }
            }
            return;
        
      case 8:
        ResultCallback purchasesResultListener = new ResultCallback(result, 10);
        BillingClient skuDetailsReplyListener = ((BillingContext) owner).client;
        
            if (skuDetailsReplyListener == null) {
              Responses.respond(purchasesResultListener, BillingContext.clientNotReady());
            } else {
              try {
                CallbackAdapter billingListenerWrapper = new CallbackAdapter(purchasesResultListener,
                    13);
                // Timed service task 2 with timeout task 9; a null future is reported through
                // failReportingDetails.
                if (BillingClient.executeWithTimeout(new ServiceTask(skuDetailsReplyListener, billingListenerWrapper, 2), 30000L,
                    new TimeoutTask(9, skuDetailsReplyListener, billingListenerWrapper), skuDetailsReplyListener.getHandler(),
                    skuDetailsReplyListener.getExecutor()) == null) {
                  skuDetailsReplyListener.failReportingDetails(billingListenerWrapper,
                      skuDetailsReplyListener.getServiceUnavailableResult(), 25, null);
                }
              } catch (RuntimeException e) {
                Responses.respond(purchasesResultListener,
                    new BillingError("error", e.getMessage(), Log.getStackTraceString(e)));
              }
            }
            return;
        
      case 9:
        ResultCallback settings = new ResultCallback(result,
            16);
        BillingContext startConnectionPostDelay = (BillingContext) owner;
        
            if (startConnectionPostDelay.client == null) {
              Responses.respond(settings, BillingContext.clientNotReady());
            } else if (startConnectionPostDelay.activity == null) {
              Responses.respond(settings,
                  new BillingError("ACTIVITY_UNAVAILABLE", "Not attempting to show dialog", null));
            } else {
              try {
                HashSet alternativeBillingOnly = new HashSet();
                alternativeBillingOnly.add(2);
                // ChoiceRequest is built from a set holding only the value 2.
                ChoiceRequest childForFilePrefix = new ChoiceRequest(alternativeBillingOnly);
                CallbackAdapter reportingRequest = new CallbackAdapter(settings, 15);
                startConnectionPostDelay.client.showUserChoiceDialog(
                    startConnectionPostDelay.activity, childForFilePrefix, reportingRequest);
              } catch (RuntimeException e) {
                Responses.respond(settings,
                    new BillingError("error", e.getMessage(), Log.getStackTraceString(e)));
              }
            }
            return;
        
      case 10:
        // Expects three arguments in order: a Long later given to ConnectionCallback, the
        // ChoiceMode and the BillingOptions; a null first element throws NullPointerException on
        // unboxing.
        List arguments = (List) methodArgs;
            Object object = arguments.get(0);
            long l = (Long) object;
            Object object2 = arguments.get(1);
            ChoiceMode choiceMode = (ChoiceMode) object2;
            Object object3 = arguments.get(2);
            BillingOptions billingOptions = (BillingOptions) object3;
            ResultCallback resultCallback = new ResultCallback(result, 12);
            BillingContext billingContext = (BillingContext) owner;
            // the client is created on first connect
            if (billingContext.client == null) {
              Context context = billingContext.context;
              PurchaseListener purchaseListener = billingContext.listener;
              BillingClientBuilder builder = new BillingClientBuilder(context);
              builder.pendingPurchases = new PendingPurchasesConfig(billingOptions.enablePending);
              // Ordinal 0 leaves the builder as is, 1 sets userChoice, 2 installs a choice
              // listener wrapping the context's PurchaseListener; any other value is logged and
              // treated like 0.
              int n = choiceMode.ordinal();
              if (n != 0) {
                if (n != 1) {
                  if (n != 2) {
                    Log.e("BillingClientFactoryImpl",
                        "Unknown BillingChoiceMode " + choiceMode + ", Defaulting to PLAY_BILLING_ONLY");
                  } else {
                    builder.choiceListener = new CallbackAdapter(purchaseListener, 1);
                  }
                } else {
                  builder.userChoice = true;
                }
              }
              // Purchase updates from the client reach the context's PurchaseListener through this
              // adapter.
              builder.purchasesListener = new ConsumerAdapter2(purchaseListener, 24);
              // A null context stops the build through BuilderErrors.fail, leaving client null.
              if (context == null) {
                BuilderErrors.fail("Please provide a valid Context.");
                return;
              }
              BillingClient billingClient;
              if (builder.purchasesListener == null) {
                if (builder.choiceListener != null) {
                  BuilderErrors.fail("Please provide a valid listener for Google Play Billing purchases updates when enabling User Choice Billing.");
                  return;
                }
                if (!builder.userChoice) {
                  BuilderErrors.fail("Please provide a valid listener for purchases updates.");
                  return;
                }
                billingClient = builder.useExtendedClient()
                    ? new ExtendedBillingClient(context, builder)
                    : new BillingClient(context, builder);
              } else {
                if (builder.pendingPurchases == null) {
                  BuilderErrors.fail("Pending purchases for one-time products must be supported.");
                  return;
                }
                if (builder.purchasesListener != null) {
                  CallbackAdapter choiceListener = builder.choiceListener;
                  PendingPurchasesConfig pendingPurchases = builder.pendingPurchases;
                  ConsumerAdapter2 purchasesListener = builder.purchasesListener;
                  // Without a choice listener (modes 0, 1 and unknown) the four-argument
                  // constructor is used; mode 2 adds the user choice listener. In both,
                  // useExtendedClient chooses ExtendedBillingClient over BillingClient.
                  if (choiceListener == null) {
                    billingClient = builder.useExtendedClient()
                        ? new ExtendedBillingClient(pendingPurchases, context, purchasesListener, builder)
                        : new BillingClient(pendingPurchases, context, purchasesListener, builder);
                  } else {
                    CallbackAdapter userChoiceListener = builder.choiceListener;
                    billingClient = builder.useExtendedClient()
                        ? new ExtendedBillingClient(pendingPurchases, context, purchasesListener, userChoiceListener, builder)
                        : new BillingClient(pendingPurchases, context, purchasesListener, userChoiceListener, builder);
                  }
                } else {
                  PendingPurchasesConfig pendingPurchases = builder.pendingPurchases;
                  billingClient = builder.useExtendedClient()
                      ? new ExtendedBillingClient(pendingPurchases, context, builder)
                      : new BillingClient(pendingPurchases, context, builder);
                }
              }
              // Stored before connecting, so later calls see the client while the connection is
              // still being set up, and an exception from startConnection leaves it in place.
              billingContext.client = billingClient;
            }
            // Runs for a new and an existing client alike; an existing one keeps the choice mode
            // and pending settings it was built with.
            try {
              // ConnectionCallback holds the context, the callback and the Long argument, and the
              // connect outcome is reported through it.
              billingContext.client.startConnection(new ConnectionCallback(billingContext, resultCallback, l));
            }
            catch (RuntimeException runtimeException) {
              Responses.respond(resultCallback, new BillingError("error", runtimeException.getMessage(), Log.getStackTraceString(runtimeException)));
            }
            return;
        
      case 11:
        List purchaseToken;
            
            try {
              BillingContext productId = (BillingContext) owner;
              BillingClient productDetailsParamsBuilder = productId.client;
              
              if (productDetailsParamsBuilder != null) {
                productDetailsParamsBuilder.endConnection();
                // Clearing the field makes later calls report not-ready and lets kind 10 build a
                // fresh client.
                productId.client = null;
              }
              
              // A disconnect, or a call made with no client at all, replies with the wrapped null
              // value.
              purchaseToken = Results.asList(null);
            } catch (Throwable failure) {
              if (failure instanceof BillingError) {
                Object[] errorFields = new Object[3];
                BillingError billingError = (BillingError) failure;
                errorFields[0] = billingError.code;
                errorFields[1] = billingError.message;
                errorFields[2] = billingError.debugMessage;
                purchaseToken = Lists.of(errorFields);
              } else {
                purchaseToken = Lists.of(new String[]{failure.getClass().getSimpleName(), failure.toString(), StringBuilders.join("Cause: ", ", Stacktrace: ", failure.getCause(), Log.getStackTraceString(failure))});
              }
            }
      
            result.success(purchaseToken);
            return;
        
      case 12:
        ResultCallback batchSize = new ResultCallback(result, 15);
            BillingClient configClient = ((BillingContext) owner).client;
            
            if (configClient == null) {
              Responses.respond(batchSize, BillingContext.clientNotReady());
            } else {
              try {
                CallbackAdapter listener = new CallbackAdapter(batchSize, 14);
                // Timed service task 1 with timeout task 8; if it is not started, the failure is
                // logged and the service-unavailable result goes out through sendBinaryMessage.
                if (BillingClient.executeWithTimeout(new ServiceTask(configClient, listener, 1), 30000L,
                    new TimeoutTask(8, configClient, listener), configClient.getHandler(),
                    configClient.getExecutor()) == null) {
                  BillingResult unavailableResult = configClient.getServiceUnavailableResult();
                  configClient.logFailure(25, 13, unavailableResult);
                  listener.sendBinaryMessage(unavailableResult);
                }
              } catch (RuntimeException e) {
                Responses.respond(batchSize,
                    new BillingError("error", e.getMessage(), Log.getStackTraceString(e)));
              }
            }
            return;
        
      default:
            // Any kind outside 0 to 12 lands here; the first argument must be a
            // PurchaseHistoryRequest, answered synchronously like kind 4.
            PurchaseHistoryRequest historyRequest = (PurchaseHistoryRequest) ((List) methodArgs).get(0);
            List fetchHistory;
            try {
              fetchHistory = Results.asList(((BillingContext) owner).fetchHistory(historyRequest));
            } catch (Throwable failure) {
              if (failure instanceof BillingError) {
                Object[] errorFields = new Object[3];
                BillingError billingError = (BillingError) failure;
                errorFields[0] = billingError.code;
                errorFields[1] = billingError.message;
                errorFields[2] = billingError.debugMessage;
                fetchHistory = Lists.of(errorFields);
              } else {
                fetchHistory = Lists.of(new String[]{failure.getClass().getSimpleName(), failure.toString(), StringBuilders.join("Cause: ", ", Stacktrace: ", failure.getCause(), Log.getStackTraceString(failure))});
              }
            }
            result.success(fetchHistory);
            return;
        
    }

  }

}
