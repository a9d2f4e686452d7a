/*
 * Pool of Handlers keyed by int id. pauseAll sends the pause code to every registered handler,
 * resume sends the resume code to the handler of each given id, and contains checks whether an id
 * is registered.
 */
package app.download.task;

import android.os.Handler;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.List;

class HandlerRegistry implements HandlerPool {
   /**
    * SparseArray maps int keys without boxing and keeps its keys sorted, so pauseAll visits
    * handlers in ascending id order.
    */
   private final SparseArray<Handler> handlers;

   HandlerRegistry() {
      this.handlers = new SparseArray();
   }

   private void sendPauseMessage(Handler handler) {
      // Sends an empty message with what = 2 and no payload; the receiving handler decides what
      // that code does.
      handler.sendEmptyMessage(2);
   }

   private void sendResumeMessage(Handler handler) {
      handler.sendEmptyMessage(3);
   }

   @Override
   public int size() {
      return this.handlers.size();
   }

   @Override
   public void pauseAll() {
      for(int i = 0; i < this.handlers.size(); ++i) {
         int key = this.handlers.keyAt(i);
         Handler handler = this.handlers.get(key);
         this.sendPauseMessage(handler);
      }

   }

   @Override
   public void resume(List<Integer> ids) {
      Iterator<Integer> iterator = ids.iterator();


      while(iterator.hasNext()) {
         Integer id = iterator.next();
         Handler handler = this.handlers.get(id);
         this.sendResumeMessage(handler);
      }

   }

   @Override
   public boolean contains(int id) {

      // SparseArray.get returns null for an id that was never put, which is what contains tests.
      Handler handler = this.handlers.get(id);
      return handler != null;
   }
}
