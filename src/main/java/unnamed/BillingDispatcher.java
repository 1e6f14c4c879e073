package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.List;

public final class BillingDispatcher implements MethodHandler {

  public final int kind;
  public final HandlerState owner;

  public BillingDispatcher(HandlerState handlerState, int kind) {
    this.kind = kind;
    this.owner = handlerState;
  }

  @Override
  public final void handle(Object methodArgs, MethodCall result) {
    switch (this.kind) {
      case 0:
        Object productType = ((List) methodArgs).get(0);
        String pageSize = (String) productType;
        ResultCallback serviceRequest = new ResultCallback(result, 18);
        BillingClient queryProductDetailsAsync = ((BillingContext) owner).client;
        
        if (queryProductDetailsAsync == null) {
          Responses.respond(serviceRequest, BillingContext.clientNotReady());
        } else {
          try {
            ConsumeParams toPurchasesList = new ConsumeParams();
            toPurchasesList.purchaseToken = pageSize;
    
            CallbackAdapter easyCallGraph = new CallbackAdapter(serviceRequest, 17);
            queryProductDetailsAsync.consumeAsync(toPurchasesList, easyCallGraph);
          } catch (RuntimeException runtimeException) {
            Responses.respond(serviceRequest, new BillingError("error", runtimeException.getMessage(), Log.getStackTraceString(runtimeException)));
          }
        }
    
        return;
      case 1:
        Object purchases = ((List) methodArgs).get(0);
          String tokenArgument = (String) purchases;
          ResultCallback serviceRequest2 = new ResultCallback(result, 11);
          BillingClient productType2 = ((BillingContext) owner).client;
          
          if (productType2 == null) {
            Responses.respond(serviceRequest2, BillingContext.clientNotReady());
          } else {
            try {
              CallbackAdapter easyCallGraph = new CallbackAdapter(serviceRequest2, 18);
              AcknowledgeParams toPurchasesList = new AcknowledgeParams();
              toPurchasesList.purchaseToken = tokenArgument;
    
              productType2.acknowledgePurchase(easyCallGraph, toPurchasesList);
            } catch (RuntimeException runtimeException2) {
              Responses.respond(serviceRequest2, new BillingError("error", runtimeException2.getMessage(), Log.getStackTraceString(runtimeException2)));
            }
          }
    
          return;
      case 2:
        Object purchases2 = ((List) methodArgs).get(0);
        ProductType queryProductDetailsAsync2 = (ProductType) purchases2;
        ResultCallback subscribe = new ResultCallback(result, 13);
        BillingContext serviceRequest3 = (BillingContext) owner;
        
        if (serviceRequest3.client == null) {
          Responses.respond(subscribe, BillingContext.clientNotReady());
        } else {
          try {
            int productType3 = queryProductDetailsAsync2.ordinal();
            String queryPurchases;
    
            if (productType3 == 0) {
              queryPurchases = "inapp";
            } else {
              if (productType3 != 1) {
                throw new UnsupportedTypeException();
              }
    
              queryPurchases = "subs";
            }
    
            BillingClient shouldEnableAutoServiceReconnection = serviceRequest3.client;
            CallbackAdapter easyCallGraph = new CallbackAdapter(subscribe, 16);
            // a null future means the request could not be started
            if (BillingClient.executeWithTimeout(new PurchasesQueryTask(shouldEnableAutoServiceReconnection, easyCallGraph, queryPurchases), 30000L, new TimeoutTask(14, shouldEnableAutoServiceReconnection, easyCallGraph), shouldEnableAutoServiceReconnection.getHandler(), shouldEnableAutoServiceReconnection.getExecutor()) == null) {
              BillingResult unavailableResult = shouldEnableAutoServiceReconnection.getServiceUnavailableResult();
              shouldEnableAutoServiceReconnection.logFailure(25, 9, unavailableResult);
              DefaultsCursor unusedCursor = Defaults.emptyCursor;
              easyCallGraph.sendMessageWithArgs(unavailableResult, RegularDefaults.empty);
            }
          } catch (RuntimeException runtimeException3) {
            Responses.respond(subscribe, new BillingError("error", runtimeException3.getMessage(), Log.getStackTraceString(runtimeException3)));
          }
        }
    
        return;
      case 3:
        Object products = ((List) methodArgs).get(0);
          List purchases3 = (List) products;
          ResultCallback pageToDest = new ResultCallback(result, 17);
          BillingContext billingFlowParams = (BillingContext) owner;
          
          if (billingFlowParams.client == null) {
            Responses.respond(pageToDest, BillingContext.clientNotReady());
          } else {
            try {
              Listener queryProductDetailsAsync3 = new Listener(23, false);
              queryProductDetailsAsync3.setProducts(ProductConverters.toProducts(purchases3));
    
              if ((Defaults) queryProductDetailsAsync3.products == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
              }
    
              PushDispatcher easyCallGraph = new PushDispatcher();
              easyCallGraph.products = (Defaults) queryProductDetailsAsync3.products;
              billingFlowParams.client.queryProductDetailsAsync(easyCallGraph, new ResponseBridge(3, billingFlowParams, pageToDest));
            } catch (RuntimeException runtimeException4) {
              Responses.respond(pageToDest, new BillingError("error", runtimeException4.getMessage(), Log.getStackTraceString(runtimeException4)));
            }
          }
    
          return;
        
      case 4:
        Object purchases4 = ((List) methodArgs).get(0);
        PurchaseRequest purchases5 = (PurchaseRequest) purchases4;
        List queryProductDetailsAsync4;
        
        try {
          queryProductDetailsAsync4 = Results.asList(((BillingContext) owner).fetch(purchases5));
        } catch (Throwable purchases6) {
          if (purchases6 instanceof BillingError) {
            Object[] toPurchasesList = new Object[3];
            BillingError productType4 = (BillingError) purchases6;
            toPurchasesList[0] = productType4.code;
            toPurchasesList[1] = productType4.message;
            toPurchasesList[2] = productType4.debugMessage;
            queryProductDetailsAsync4 = SetFactory.of(toPurchasesList);
          } else {
            queryProductDetailsAsync4 = SetFactory.of(new String[]{purchases6.getClass().getSimpleName(), purchases6.toString(), StringBuilders.join("Cause: ", ", Stacktrace: ", purchases6.getCause(), Log.getStackTraceString(purchases6))});
          }
        }
        
        result.success(queryProductDetailsAsync4);
        return;
      case 5:
        List queryProductDetailsAsync5;
          
          try {
            BillingClient billingClient = ((BillingContext) owner).client;
            if (billingClient == null) {
              throw BillingContext.clientNotReady();
            }
            queryProductDetailsAsync5 = Results.asList(billingClient.getPurchases());
          } catch (Throwable failure) {
            if (failure instanceof BillingError) {
              Object[] errorFields = new Object[3];
              BillingError billingError = (BillingError) failure;
              errorFields[0] = billingError.code;
              errorFields[1] = billingError.message;
              errorFields[2] = billingError.debugMessage;
              queryProductDetailsAsync5 = SetFactory.of(errorFields);
            } else {
              queryProductDetailsAsync5 = SetFactory.of(new String[]{failure.getClass().getSimpleName(), failure.toString(), StringBuilders.join("Cause: ", ", Stacktrace: ", failure.getCause(), Log.getStackTraceString(failure))});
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
              Activity accountIdentifiers = pendingPurchasesParams.activity;
              
              if (accountIdentifiers == null) {
                Responses.respond(billingResultWrapper,
                    new BillingError("ACTIVITY_UNAVAILABLE", "Not attempting to show dialog", null));
              } else {
                try {
                  CallbackAdapter skuDetailsParamsBuilder = new CallbackAdapter(billingResultWrapper,
                      19);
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
              builder.purchasesListener = new ConsumerAdapter2(purchaseListener, 24);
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
              billingContext.client = billingClient;
            }
            try {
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
                productId.client = null;
              }
              
              purchaseToken = Results.asList(null);
            } catch (Throwable failure) {
              if (failure instanceof BillingError) {
                Object[] errorFields = new Object[3];
                BillingError billingError = (BillingError) failure;
                errorFields[0] = billingError.code;
                errorFields[1] = billingError.message;
                errorFields[2] = billingError.debugMessage;
                purchaseToken = SetFactory.of(errorFields);
              } else {
                purchaseToken = SetFactory.of(new String[]{failure.getClass().getSimpleName(), failure.toString(), StringBuilders.join("Cause: ", ", Stacktrace: ", failure.getCause(), Log.getStackTraceString(failure))});
              }
            }
      
            result.success(purchaseToken);
            return;
        
      case 12:
        ResultCallback batchSize = new ResultCallback(result, 15);
            BillingClient contextMap = ((BillingContext) owner).client;
            
            if (contextMap == null) {
              Responses.respond(batchSize, BillingContext.clientNotReady());
            } else {
              try {
                CallbackAdapter productList = new CallbackAdapter(batchSize, 14);
                if (BillingClient.executeWithTimeout(new ServiceTask(contextMap, productList, 1), 30000L,
                    new TimeoutTask(8, contextMap, productList), contextMap.getHandler(),
                    contextMap.getExecutor()) == null) {
                  BillingResult unavailableResult = contextMap.getServiceUnavailableResult();
                  contextMap.logFailure(25, 13, unavailableResult);
                  productList.sendBinaryMessage(unavailableResult);
                }
              } catch (RuntimeException e) {
                Responses.respond(batchSize,
                    new BillingError("error", e.getMessage(), Log.getStackTraceString(e)));
              }
            }
            return;
        
      default:
        Object purchases7 = ((List) methodArgs).get(0);
            PurchaseHistoryRequest productId2 = (PurchaseHistoryRequest) purchases7;
            List fetchHistory;
            try {
              fetchHistory = Results.asList(((BillingContext) owner).fetchHistory(productId2));
            } catch (Throwable productDetailsParams) {
              if (productDetailsParams instanceof BillingError) {
                Object[] difference = new Object[3];
                BillingError difference2= (BillingError) productDetailsParams;
                difference[0] =  difference2.code;
                difference[1] =  difference2.message;
                difference[2] =  difference2.debugMessage;
                fetchHistory = SetFactory.of(difference);
              } else {
                String testSortedSetOpsAgainstGoodNumber = productDetailsParams.getClass().getSimpleName();
                String dataCollectedForItemRareDrop = productDetailsParams.toString();
                String representationYCoordinate = "Cause: ";
                String depthZ = ", Stacktrace: ";
                fetchHistory = SetFactory.of(new String[]{testSortedSetOpsAgainstGoodNumber, dataCollectedForItemRareDrop, StringBuilders.join(representationYCoordinate, depthZ, productDetailsParams.getCause(), Log.getStackTraceString(productDetailsParams))});
              }
            }
            result.success(fetchHistory);
            return;
        
    }

  }

}
