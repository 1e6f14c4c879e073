/*
 * Gathers many unrelated callback interfaces into one class. Each instance pairs an owner object
 * with an integer kind, and each callback casts target to the type it needs. Callbacks that switch
 * on kind pick one behaviour for that owner. The work ranges from a map view and payment method
 * channel, through notification and settings screens and location updates, to log-store cleanup, a
 * gzip JSON upload, billing and key-event replies, and task completion. Instances hold no state
 * beyond the two final fields, so target must match the callback that is invoked, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiangban.xiangban.MainActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback implementation; {@code kind} selects the behaviour of callbacks
 * that several owners share.
 */
public final class CallbackAdapter implements CallHandler, SuccessListener, FailureListener, CompletionListener,
        TaskContinuation, MessageReply, ViewPredicate, GuardedWork, AlternativeBillingListener {
   /**
    * Chooses the branch in onLocationChanged, onMethodCall and onTaskComplete. The kinds tested
    * there are 0, 3, 5, 6, 22 and 27, and any other value takes that method's default branch.
    */
   public final int kind;
   /**
    * Owner object that each callback casts to its own type. The same adapter instance should only
    * receive the callbacks that match this object's type.
    */
   public final Object target;

   public CallbackAdapter(Object target, int kind) {
       this.kind = kind;
       this.target = target;
   }

   /**
    * With kind 6 the received value is ignored and updates are requested again on the client with
    * its stored options. Every other kind forwards the value, cast to Location, to the position
    * callbacks.
    */
   @Override
   public void onLocationChanged(Object value) {
       switch (kind) {
           case 6: {
               FusedPositionClient client = (FusedPositionClient) target;
               client.requestUpdates(client.options);
               return;
           }
           default:
               ((PositionCallbacks) target).onPosition((Location) value);
               return;
       }
   }

   /**
    * Runs both statements in one transaction. The dropped-event rows are cleared and the last
    * metrics upload time is set to the store clock's current value. If either statement throws,
    * setTransactionSuccessful is skipped and endTransaction in the finally block rolls back both,
    * so the two tables never disagree. It returns null only to satisfy the interface's result
    * type.
    */
   @Override
   public Object clearLogState() {
       LogEventDatabase store = ((UploadScheduler) this.target).store;
       SQLiteDatabase database = store.getDatabase();
       database.beginTransaction();
       try {
           database.compileStatement("DELETE FROM log_event_dropped").execute();
           database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
           database.setTransactionSuccessful();
       } finally {
           database.endTransaction();
       }
       return null;
   }

   /**
    * Target is an array of classes; the view matches if it is an instance of any of them,
    * including subclasses. An empty array always gives false.
    */
   @Override
   public boolean isInstanceOfAny(View view) {
       for (Class viewClass : (Class[]) this.target) {
           if (viewClass.isInstance(view)) {
               return true;
           }
       }
       return false;
   }

   @Override
   public void onMethodCall(ChannelCall call, CallResult result) {
       switch (kind) {
           // Map view channel. Every method is refused with MAP_CLOSED once the controller is
           // disposed, before the method name is even looked at.
           case 0: {
               AmapPlatformView controller = (AmapPlatformView) target;
               Object arguments = call.arguments;
               if (controller.disposed) {
                   result.error("MAP_CLOSED", null, "地图已关闭");
                   return;
               }
               String method = call.method;
               // Switches on the method's hash code, but each branch also checks equals on the
               // name, so a colliding hash cannot send a call to the wrong handler. Unmatched
               // names fall through to notImplemented.
               int hashCode = method.hashCode();
               if (hashCode != -892481550) {
                   if (hashCode != -838846263) {
                       if (hashCode == 3357649 && method.equals("move")) {
                           LatLng latLng = controller.parseLatLng(arguments instanceof Map ? (Map) arguments : null);
                           TextureMapView textureMapView;
                           AMap aMap;
                           // A missing or unparsable position, or a view or map not yet created,
                           // skips the camera move, yet the call still reports success. When all
                           // are present the camera jumps to the point at zoom 15.
                           if (latLng != null && (textureMapView = controller.mapView) != null && (aMap = textureMapView.getMap()) != null) {
                               aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                           }
                           result.success(null);
                           return;
                       }
                   } else if (method.equals("update")) {
                       Map values;
                       // Non-map arguments, including null, become an empty map, so updateOverlays
                       // always receives a non-null map.
                       if (arguments instanceof Map) {
                           values = (Map) arguments;
                       } else {
                           values = null;
                       }
                       if (values == null) {
                           values = Collections.emptyMap();
                       }
                       controller.updateOverlays(values);
                       result.success(null);
                       return;
                   }
               } else if (method.equals("status")) {
                   // Reports loaded from the controller's ready flag and available as whether a
                   // map view exists; the two can differ while the view is still loading.
                   Map status = MapFactory.mapOf(new ValuePair[]{
                           new ValuePair("loaded", controller.ready),
                           new ValuePair("available", Boolean.valueOf(controller.mapView != null))});
                   result.success(status);
                   return;
               }
               result.notImplemented();
               return;
           }
           // Payment channel; only the pay method is handled.
           case 22: {
               PaymentHandler paymentHandler = (PaymentHandler) target;
               if (!call.method.equals("pay")) {
                   result.notImplemented();
                   return;
               }
               // Refuses while an earlier payment is marked busy or the activity is finishing or
               // destroyed, because a payment screen cannot be launched from a dead activity.
               if (paymentHandler.busy || paymentHandler.activity.isFinishing() || paymentHandler.activity.isDestroyed()) {
                   result.error("PAYMENT_BUSY", null, "支付页面不可用，请返回应用重试");
                   return;
               }
               String provider = (String) call.argument("provider");
               Map payment = (Map) call.argument("payment");
               if (payment == null) {
                   payment = Collections.emptyMap();
               }
               try {
                   // Each required field is read with get followed by getClass, so a missing field
                   // throws NullPointerException and a non-string throws ClassCastException. The
                   // catch below turns both into PAYMENT_INVALID.
                   if (NullSafeObjects.equal(provider, "wechat")) {
                       Object appIdValue = payment.get("appId");
                       appIdValue.getClass();
                       String appId = (String) appIdValue;
                       IWXAPI wxApi = WXAPIFactory.createWXAPI(paymentHandler.activity, appId, true);
                       wxApi.registerApp(appId);
                       if (!wxApi.isWXAppInstalled()) {
                           result.error("WECHAT_NOT_INSTALLED", null, "请先安装微信");
                           return;
                       }
                       // The app id is saved to private preferences only after the WeChat app is
                       // confirmed installed, and before the request is sent.
                       paymentHandler.activity.getSharedPreferences("payment-runtime", Context.MODE_PRIVATE).edit().putString("wechatAppId", appId).apply();
                       PayReq payReq = new PayReq();
                       payReq.appId = appId;
                       Object partnerId = payment.get("partnerId");
                       partnerId.getClass();
                       payReq.partnerId = (String) partnerId;
                       Object prepayId = payment.get("prepayId");
                       prepayId.getClass();
                       payReq.prepayId = (String) prepayId;
                       Object packageValue = payment.get("package");
                       packageValue.getClass();
                       payReq.packageValue = (String) packageValue;
                       Object nonceStr = payment.get("nonceStr");
                       nonceStr.getClass();
                       payReq.nonceStr = (String) nonceStr;
                       Object timeStamp = payment.get("timeStamp");
                       timeStamp.getClass();
                       payReq.timeStamp = (String) timeStamp;
                       Object sign = payment.get("sign");
                       sign.getClass();
                       payReq.sign = (String) sign;
                       // Success here only means the WeChat app accepted the launch request. It
                       // reports launched true, not that payment finished.
                       if (wxApi.sendReq(payReq)) {
                           result.success(Collections.singletonMap("launched", Boolean.TRUE));
                           return;
                       } else {
                           result.error("WECHAT_LAUNCH_FAILED", null, "微信支付未能启动，请检查发行签名登记");
                           return;
                       }
                   }
                   if (NullSafeObjects.equal(provider, "alipay")) {
                       Object orderValue = payment.get("orderString");
                       orderValue.getClass();
                       String order = (String) orderValue;
                       // An order string longer than 32768 characters throws, and the catch
                       // reports it as PAYMENT_INVALID.
                       if (order.length() > 32768) {
                           throw new IllegalArgumentException("Invalid order");
                       }
                       // Busy is set before the order is handed to the executor, so a second pay
                       // call arriving meanwhile is refused with PAYMENT_BUSY. This branch returns
                       // without replying; result is passed to the task to answer later.
                       paymentHandler.busy = true;
                       paymentHandler.executor.execute(new TaskRunnable(paymentHandler, order, result, 5));
                       return;
                   }
                   result.error("PAYMENT_UNSUPPORTED", null, "支付渠道不受支持");
               } catch (Exception e) {
                   // Clears busy on any failure so the next pay call is not blocked.
                   paymentHandler.busy = false;
                   result.error("PAYMENT_INVALID", null, "支付参数不完整，请刷新订单");
               }
               return;
           }
           // Any other kind handles the usage channel on the main activity.
           default: {
               UsageChannelHandler handler = (UsageChannelHandler) target;
               MainActivity activity = handler.activity;
               String method = call.method;
               if (method.equals("notifications")) {
                   NotificationSetup.ensureChannel(activity);
                   int sdkInt = Build.VERSION.SDK_INT;
                   // Before API 33 no runtime permission exists for posting notifications, so only
                   // the app-level enabled state is checked there.
                   if (sdkInt < Build.VERSION_CODES.TIRAMISU || activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                       if (NotificationSetup.isEnabled(activity)) {
                           result.success(Boolean.TRUE);
                           return;
                       }
                       try {
                           Intent intent;
                           // From API 26 on, this opens the settings page of the app's own
                           // notification channel; older versions open the app details page.
                           // Replying FALSE tells the caller that notifications are still off and
                           // a settings screen was shown.
                           if (sdkInt >= Build.VERSION_CODES.O) {
                               intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", "xiangban_usage_sharing");
                           } else {
                               intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
                           }
                           activity.startActivity(intent);
                           result.success(Boolean.FALSE);
                           return;
                       } catch (Exception e) {
                           result.error("NOTIFICATIONS", null, "请开启相伴通知");
                           return;
                       }
                   }
                   // Only one permission request may be outstanding. Its result is held in
                   // pendingResult, and a second call meanwhile gets BUSY instead of replacing it.
                   if (handler.pendingResult != null) {
                       result.error("BUSY", null, "请先完成通知授权");
                       return;
                   } else {
                       handler.pendingResult = result;
                       activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 5303);
                       return;
                   }
               }
               if (method.equals("settings")) {
                   ActionAdapter opener = new ActionAdapter(handler, 7);
                   SettingsTarget opened = null;
                   // Tries each settings target in declaration order and stops at the first whose
                   // opener does not throw. If all throw, opened stays null.
                   for (SettingsTarget settingsTarget : SettingsTarget.values()) {
                       try {
                           opener.invoke(settingsTarget);
                           opened = settingsTarget;
                           break;
                       } catch (Exception e) {
                           // Try the next settings screen.
                       }
                   }
                   // The manual flag is true whenever the usage list screen was not the one
                   // opened, including when nothing opened at all.
                   Map settingsResult = MapFactory.mapOf(new ValuePair[]{
                           new ValuePair("opened", Boolean.valueOf(opened != null)),
                           new ValuePair("manual", Boolean.valueOf(opened != SettingsTarget.USAGE_LIST))});
                   result.success(settingsResult);
                   return;
               }
               if (method.equals("backgroundSettings")) {
                   try {
                       // Tries the battery optimisation list first and falls back to the app
                       // details page. It only reports an error if both launches throw.
                       activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                       result.success(Boolean.TRUE);
                       return;
                   } catch (Exception e) {
                       // Fall back to the app details screen.
                   }
                   try {
                       activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
                       result.success(Boolean.TRUE);
                       return;
                   } catch (Exception e) {
                       result.error("BACKGROUND_SETTINGS", null, "请在系统设置中查看相伴的电池管理");
                       return;
                   }
               }
               if (method.equals("kickSync")) {
                   // Replies TRUE at once, without waiting for the queued sync action to run.
                   SyncExecutors.background.execute(new DeferredAction(handler, 12));
                   result.success(Boolean.TRUE);
                   return;
               }
               // "syncNow" runs on the sync executor, "report" and "status" on the status executor.
               int hashCode = method.hashCode();
               // Every method not named in the branches below, including unknown ones, runs on the
               // work executor. The task runnable is given the call and is left to reply.
               Executor executor;
               if (hashCode != -1742516677) {
                   if (hashCode != -934521548 ? hashCode == -892481550 && method.equals("status") : method.equals("report")) {
                       executor = handler.statusExecutor;
                   } else {
                       executor = handler.workExecutor;
                   }
               } else if (method.equals("syncNow")) {
                   executor = SyncExecutors.background;
               } else {
                   executor = handler.workExecutor;
               }
               executor.execute(new TaskRunnable(call, handler, result, 6));
               return;
           }
       }
   }

   /**
    * Only a failed task whose exception message contains the FID_ALREADY_USED marker triggers the
    * fallback. It deletes the cached file and returns the manager's retry in place of the task.
    * Successful tasks and other failures are returned unchanged.
    */
   @Override
   public Object recoverFid(PendingTask task) {
       FidManager manager = (FidManager) this.target;
       if (!task.isSuccessful()) {
           Throwable error = task.getException();
           if (error != null && !TextUtils.isEmpty(error.getMessage()) && error.getMessage().contains("FID_ALREADY_USED:")) {
               Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
               manager.store.cacheSource.cacheFile().delete();
               return manager.retry();
           }
       }
       return task;
   }

   /**
    * Ignores the exception itself and reports a fixed error code of 2 to the position callbacks.
    */
   @Override
   public void onFailure(Exception exception) {
       PositionCallbacks callbacks = (PositionCallbacks) this.target;
       Log.e("Geolocator", "Error trying to get last the last known GPS location");
       callbacks.onError(2);
   }

   /** Posts the gzip-compressed JSON batch and maps connection and encoding failures to status codes. */
   public BackendResponse sendRequest(HttpRequest request) throws IOException {
       TransportBackend backend = (TransportBackend) this.target;
       URL url = request.url;
       String requestMessage = "Making request to: " + url;
       String requestTag = Logging.tag("CctTransportBackend");
       if (Log.isLoggable(requestTag, Log.INFO)) {
           Log.i(requestTag, requestMessage);
       }
       // Redirects are not followed automatically, so a 301, 302 or 307 comes back below with its
       // Location as the next URL. The connect timeout is 30 seconds; the read timeout comes from
       // the backend.
       HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
       httpURLConnection.setConnectTimeout(30000);
       httpURLConnection.setReadTimeout(backend.readTimeout);
       httpURLConnection.setDoOutput(true);
       httpURLConnection.setInstanceFollowRedirects(false);
       httpURLConnection.setRequestMethod("POST");
       httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
       httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
       httpURLConnection.setRequestProperty("Content-Type", "application/json");
       httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
       String apiKey = request.apiKey;
       // The API key header is only sent when the request carries a key.
       if (apiKey != null) {
           httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
       }
       // The batch is encoded as JSON straight into the gzip stream. Closing the streams through
       // try-with-resources writes the gzip trailer before the response is read.
       try (OutputStream outputStream = httpURLConnection.getOutputStream();
            OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
           EncoderConfig encoderConfig = backend.encoder;
           LogBatch batch = request.body;
           BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
           EncoderSettings settings = encoderConfig.settings;
           JsonStreamEncoder jsonEncoder = new JsonStreamEncoder(bufferedWriter, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNulls);
           jsonEncoder.add(batch);
           jsonEncoder.finish();
           jsonEncoder.writer.flush();
       } catch (ConnectException | UnknownHostException e) {
           Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
           return new BackendResponse(500, null, 0L);
       } catch (EncodeException | IOException e) {
           Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
           return new BackendResponse(400, null, 0L);
       }
       int responseCode = httpURLConnection.getResponseCode();
       String statusMessage = "Status Code: " + responseCode;
       String statusTag = Logging.tag("CctTransportBackend");
       if (Log.isLoggable(statusTag, Log.INFO)) {
           Log.i(statusTag, statusMessage);
       }
       Logging.debug("CctTransportBackend", httpURLConnection.getHeaderField("Content-Type"), "Content-Type: %s");
       Logging.debug("CctTransportBackend", httpURLConnection.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
       // Any status other than 200 or the three redirects is returned as is, with no body read.
       if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
           if (responseCode != 200) {
               return new BackendResponse(responseCode, null, 0L);
           }
           // The body is gunzipped only when the response declares gzip encoding. Only the wait
           // time parsed from the body is kept.
           try (InputStream inputStream = httpURLConnection.getInputStream();
                InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream) : inputStream) {
               long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
               return new BackendResponse(responseCode, null, waitMillis);
           }
       }
       String headerField = httpURLConnection.getHeaderField("Location");
       return new BackendResponse(responseCode, new URL(headerField), 0L);
   }

   /**
    * Converts the billing result to the platform form and sends it through the stored callback.
    * The two methods below wrap the same result with an empty string.
    */
   public void sendMessage(BillingResult outcome) {
       ResultCallback callback = (ResultCallback) this.target;
       Replies.send(BillingTranslator.toPlatformResult(outcome), callback);
   }

   public void sendTextMessage(BillingResult outcome) {
       ResultCallback callback = (ResultCallback) this.target;
       Replies.send(new ReportingDetailsResponse(BillingTranslator.toPlatformResult(outcome), ""), callback);
   }

   public void sendBinaryMessage(BillingResult outcome) {
       ResultCallback callback = (ResultCallback) this.target;
       Replies.send(new BillingConfigResponse(BillingTranslator.toPlatformResult(outcome), ""), callback);
   }

   /**
    * Target here is another adapter whose own target receives the outcome. A null reply, or JSON
    * without a boolean handled field, reports false, so the key event is treated as not handled.
    */
   @Override
   public void reply(Object reply) {
       CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
       boolean handled = false;
       if (reply != null) {
           try {
               handled = ((JSONObject) reply).getBoolean("handled");
           } catch (JSONException e) {
               Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
           }
       }
       ((KeyEventCallback) callbackAdapter.target).onHandled(handled);
   }

   public void sendMessageWithArgs(BillingResult outcome, List list) {
       ResultCallback callback = (ResultCallback) this.target;
       Replies.send(new PurchaseListResponse(BillingTranslator.toPlatformResult(outcome), BillingTranslator.toPlatformList(list)), callback);
   }

   @Override
   public void onTaskComplete(PendingTask task) {
       switch (kind) {
           // A failed task with no exception still delivers a failure, using a generic Unknown
           // error exception.
           case 3: {
               OutcomeReceiver receiver = (OutcomeReceiver) target;
               if (task.isSuccessful()) {
                   Object value = task.getResult();
                   receiver.deliver(new Outcome(value));
                   return;
               }
               Exception exception = task.getException();
               if (exception == null) {
                   exception = new Exception("Unknown error");
               }
               Failure failure = new Failure(exception);
               receiver.deliver(new Outcome(failure));
               return;
           }
           // Succeeds with true when either GPS or network location is usable. A null states
           // object gives false. A failed task or a null response reports error code 3.
           case 5: {
               CallResult callResult = ((ResultHolder) target).result;
               if (task.isSuccessful()) {
                   SettingsResponse response = (SettingsResponse) task.getResult();
                   if (response != null) {
                       SettingsStates states = response.result.states;
                       callResult.success((states != null && states.gpsUsable) || (states != null && states.networkUsable));
                       return;
                   } else {
                       callResult.error(ErrorInfo.code(3), null, ErrorInfo.description(3));
                       return;
                   }
               }
               callResult.error(ErrorInfo.code(3), null, ErrorInfo.description(3));
               return;
           }
           case 27:
               CoreUtil.handleIntent((Intent) target);
               return;
           // Any other kind completes the target's task source with a null result.
           default:
               ((TaskCompletion) target).source.setResult(null);
               return;
       }
   }

   public void onUserSelectedAlternativeBilling(AlternativeBillingDetails details) {
       BillingCallbackApi callbackApi = (BillingCallbackApi) this.target;
       JSONObject json = details.json;
       // optString returns an empty string for a missing key, and that is turned into null here.
       // The transaction token is left as an empty string instead.
       String originalTransactionId = json.optString("originalExternalTransactionId");
       if (originalTransactionId.isEmpty()) {
           originalTransactionId = null;
       }
       String transactionToken = json.optString("externalTransactionToken");
       ArrayList products = details.products;
       ArrayList productInfos = new ArrayList(CollectionUtil.sizeOrDefault(products));
       Iterator iterator = products.iterator();
       while (iterator.hasNext()) {
           ProductEntry entry = (ProductEntry) iterator.next();
           String productId = entry.productId;
           String offerToken = entry.offerToken;
           String productType = entry.productType;
           // The product type is mapped as inapp to INAPP and subs to SUBS. Any other string falls
           // back to INAPP rather than failing.
           productInfos.add(new ProductInfo(productId, offerToken, productType.equals("inapp") ? ProductType.INAPP : productType.equals("subs") ? ProductType.SUBS : ProductType.INAPP));
       }
       BillingDetails billingDetails = new BillingDetails(originalTransactionId, transactionToken, productInfos);
       ReplySink replySink = new ReplySink(0);
       ActionAdapter replyAction = new ActionAdapter(replySink, 5);
       // Sends the details as a one-element list on the pigeon channel. The reply handler is given
       // the same channel name, along with the action built above.
       new MessageChannel(callbackApi.messenger, "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling", (MessageCodec) BillingCallbackApi.codec.value(), null).send(Lists.of(billingDetails), new ReplyHandler(replyAction, "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling", 2));
   }
}
